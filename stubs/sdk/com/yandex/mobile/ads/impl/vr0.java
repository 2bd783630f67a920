// Stand-in for the Yandex Mobile Ads listener set (com.yandex.mobile.ads.impl.vr0): an event is sent to each listener.
package com.yandex.mobile.ads.impl;

import java.util.concurrent.CopyOnWriteArraySet;

public class vr0 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public static <T> void b(CopyOnWriteArraySet<T> listeners, int eventFlag, a_2<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }
}
