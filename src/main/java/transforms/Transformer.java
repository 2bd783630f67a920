/*
 * An untyped single-method mapping from Object to Object that a lambda can implement.
 */
package transforms;

public interface Transformer {
    Object apply(Object input);
}
