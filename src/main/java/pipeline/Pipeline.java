/*
 * Declares one untyped stage that maps an input object to an output.
 */
package pipeline;

public final class Pipeline {
    public interface Stage {
        Object apply(Object input);
    }
}
