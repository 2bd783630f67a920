// Stand-in for DivKit's JSON field parser (com.yandex.div.internal.parser): a accepts a non-empty value.
package com.yandex.div.internal.parser;

public final class JsonFieldParser {
    public static boolean a(String value) {
        return !value.isEmpty();
    }
}
