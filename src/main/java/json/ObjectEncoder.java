/*
 * Callback that writes one object's fields into an open JSON object.
 */
package json;

import java.io.IOException;

/** Writes an object's fields through the writer's add(name, value). */
public interface ObjectEncoder<T> {
    void encode(T value, JsonStreamWriter writer) throws IOException;
}
