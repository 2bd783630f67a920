/*
 * Maps one untyped value to another untyped result.
 */
package functions;

public interface ObjectFunction {
    Object apply(Object value);
}
