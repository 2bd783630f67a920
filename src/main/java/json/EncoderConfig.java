/*
 * Settings a JSON writer reads: encoders keyed by exact class, a fallback, and the null flag.
 */
package json;

import encoding.EncodingException;

import java.util.HashMap;
import java.util.Map;

/** The encoders of each type, the one for other types, and whether null fields are left out. */
public class EncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * By default, any type without an encoder fails, and the error names its canonical class name.
     */
    public ObjectEncoder<Object> fallbackEncoder = (value, writer) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNulls;
}
