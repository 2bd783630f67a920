// Stand-in for DivKit's preloader (com.yandex.div.core): a keeps whether the last preload had errors.
package com.yandex.div.core;

public final class DivPreloader {
    public static volatile boolean lastHadErrors;

    public interface Callback {
        void finish(boolean hasErrors);
    }

    public static void a(boolean hasErrors) {
        lastHadErrors = hasErrors;
    }
}
