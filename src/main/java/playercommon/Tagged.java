/*
 * Declares a one-method consumer that accepts a single item of type T.
 */
package playercommon;

public interface Tagged<T> {
    void accept(T item);
}
