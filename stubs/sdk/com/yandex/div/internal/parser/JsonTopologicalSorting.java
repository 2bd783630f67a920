// Stand-in for DivKit's JSON topological sorting (com.yandex.div.internal.parser): a accepts a non-empty id.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    public static boolean a(String id) {
        return !id.isEmpty();
    }
}
