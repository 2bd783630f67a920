// Stand-in for Yandex DivKit's parser checks (com.yandex.div.internal.parser), shrunk names: c accepts
// a non-empty list, d any value.
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonParsers {
    public static boolean c(List<?> list) {
        return !list.isEmpty();
    }

    public static boolean d(Object value) {
        return true;
    }
}
