// Stand-in for protobuf's Struct (com.explorestack.protobuf): named fields; a merge lets the merged-in fields win.
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * putFields takes any Object, null included, while protobuf's builder takes only non-null keys and
 * Value objects.
 */
public final class Struct {
    public final Map<String, Object> fields;

    Struct(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder(Struct prototype) {
        Builder builder = new Builder();
        builder.fields.putAll(prototype.fields);
        return builder;
    }

    public static final class Builder {
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder putFields(String key, Object value) {
            fields.put(key, value);
            return this;
        }

        public Builder mergeFrom(Struct other) {
            fields.putAll(other.fields);
            return this;
        }

        public Struct buildPartial() {
            return new Struct(new LinkedHashMap<>(fields));
        }
    }
}
