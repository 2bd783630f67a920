// Stand-in for BidMachine's shaded protobuf (com.explorestack.protobuf): a map entry, key and value sized as strings.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

/**
 * Key and value are always sized as UTF-8 strings here, while protobuf sizes each by its declared
 * field type.
 */
public final class MapEntry<K, V> {
    public final K key;
    public final V value;

    MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    private static int fieldSize(Object o) {
        int n = String.valueOf(o).getBytes(StandardCharsets.UTF_8).length;
        return 1 + CodedOutputStream.computeUInt32SizeNoTag(n) + n;
    }

    public int getSerializedSize() {
        return fieldSize(key) + fieldSize(value);
    }

    public static final class Builder<K, V> {
        private K key;
        private V value;

        public Builder<K, V> setKey(K key) {
            this.key = key;
            return this;
        }

        public Builder<K, V> setValue(V value) {
            this.value = value;
            return this;
        }

        public MapEntry<K, V> build() {
            return new MapEntry<>(key, value);
        }
    }
}
