/*
 * Tests one untyped value and returns whether it passes.
 */
package functions;

public interface ObjectFilter {
    boolean apply(Object value);
}
