/*
 * Produces a value on demand; Diagnostics.report calls it only when debug logging is on.
 */
package functions;

public interface Supplier<T> {
    T get();
}
