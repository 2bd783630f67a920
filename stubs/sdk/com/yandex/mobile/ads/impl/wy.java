// Stand-in for the Yandex Mobile Ads player analytics collector (com.yandex.mobile.ads.impl.wy):
// hands an event to a listener.
package com.yandex.mobile.ads.impl;

public final class wy {
    public static void s(ed.a_2 eventTime, hy tracks, ed listener) {
        listener.a(eventTime, tracks);
    }
}
