// Stand-in for protobuf's map field (com.explorestack.protobuf): getMap gives the entries.
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * getMap here gives the map itself, which can be changed, while protobuf's MapField gives a
 * read-only view.
 */
public final class MapField<K, V> {
    private final Map<K, V> map = new LinkedHashMap<>();

    public Map<K, V> getMap() {
        return map;
    }
}
