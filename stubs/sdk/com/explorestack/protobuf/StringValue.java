// Stand-in for the protobuf StringValue shaded by BidMachine (com.explorestack.protobuf): merging
// takes the other value when it is set (not empty).
package com.explorestack.protobuf;

public final class StringValue {
    private final String value;

    private StringValue(String value) {
        this.value = value;
    }

    public static StringValue of(String value) {
        return new StringValue(value);
    }

    public String getValue() {
        return value;
    }

    public static Builder newBuilder(StringValue prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static final class Builder {
        private String value = "";

        public Builder mergeFrom(StringValue other) {
            if (!other.value.isEmpty()) value = other.value;
            return this;
        }

        public StringValue buildPartial() {
            return new StringValue(value);
        }
    }
}
