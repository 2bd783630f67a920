/*
 * Each getter reads one key from the map and returns a fallback rather than failing on a wrong
 * type.
 */
package ads;

import java.util.Map;

/**
 * The network's settings for one placement, read by key.
 */
public class MediationParams {
    private final Map<String, Object> values;

    public MediationParams(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // A Long or Double is narrowed, so 2.9 gives 2, and the string "7" gives the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean getBool(String key) {
        // Only a Boolean true counts, so the string "true" gives false.
        return Boolean.TRUE.equals(values.get(key));
    }
}
