/*
 * A single-method consumer; implementers receive an Object and cast it as needed.
 */
package callbacks;

/** Takes the values handed to it. */
public interface ValueSink {
    void accept(Object value);
}
