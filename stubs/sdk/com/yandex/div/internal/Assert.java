// Stand-in for the Yandex DivKit assertions (com.yandex.div.internal).
package com.yandex.div.internal;

public final class Assert {
    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
