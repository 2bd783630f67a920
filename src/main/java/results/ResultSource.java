/*
 * Declares an untyped listener callback that takes one listener object as its argument.
 */
package results;

public final class ResultSource {
    public interface Listener {
        void invoke(Object listener);
    }
}
