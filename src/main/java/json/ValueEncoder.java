/*
 * Callback turning a value into the text written as its JSON string.
 */
package json;

/** Writes a value as one JSON string. */
public interface ValueEncoder<T> {
    String encode(T value);
}
