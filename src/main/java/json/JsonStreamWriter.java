/*
 * Writes Java values as JSON through Android's JsonWriter, choosing by type: plain values, byte
 * arrays, collections and maps first, then registered encoders, enums and finally the fallback.
 * Object encoders call back into add(name, value) for each field, so nesting recurses through this
 * one writer.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/** Writes values as JSON: plain values, arrays, maps, and objects through their encoders. */
public class JsonStreamWriter {
    public final JsonWriter writer;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonStreamWriter(Writer out, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** Writes one named field of the object being encoded. */
    public JsonStreamWriter add(String name, Object value) throws IOException {
        // Only named fields and map entries are dropped when null; null items of a collection are
        // still written.
        if (value == null && ignoreNulls) return this;
        writer.name(name);
        return add(value);
    }

    @SuppressWarnings("unchecked")
    public JsonStreamWriter add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else if (value instanceof byte[]) {
            // Bytes become one Base64 line, e.g. {1, 2, 3} is "AQID".
            writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) add(item);
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            // Keys become text through String.valueOf, so a null key is written as "null".
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) add(String.valueOf(entry.getKey()), entry.getValue());
            writer.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            writer.value(((ValueEncoder<Object>) valueEncoders.get(value.getClass())).encode(value));
        } else if (objectEncoders.containsKey(value.getClass())) {
            // The begin and end are written here, so an object encoder writes fields only; the
            // fallback gets no such wrapping.
            writer.beginObject();
            ((ObjectEncoder<Object>) objectEncoders.get(value.getClass())).encode(value, this);
            writer.endObject();
        } else if (value instanceof Enum) {
            writer.value(((Enum<?>) value).name());
        } else {
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    public void finish() throws IOException {
        // Flushes but does not close the underlying writer.
        writer.flush();
    }
}
