// Stand-in for the Yandex Mobile Ads player analytics collector (com.yandex.mobile.ads.impl.wy):
// hands an event to a listener.
package com.yandex.mobile.ads.impl;

import java.util.List;

/**
 * Each helper calls the listener's one method a, dropping extra arguments, where media3's
 * collector calls a distinct callback per event.
 */
public final class wy {
    public final xo clock;

    public wy(xo clock) {
        this.clock = clock;
    }

    public static void s(ed.a_2 eventTime, hy tracks, ed listener) {
        listener.a(eventTime, tracks);
    }

    public static void D(ed.a_2 eventTime, zr0 loadInfo, gw0 data, ed listener) {
        listener.a(eventTime, data);
    }

    public static void j(ed.a_2 eventTime, gw0 data, ed listener) {
        listener.a(eventTime, data);
    }

    public static void x(ed.a_2 eventTime, Exception error, ed listener) {
        listener.a(eventTime, error);
    }

    public static void E(ed.a_2 eventTime, List data, ed listener) {
        listener.a(eventTime, data);
    }

    public static void q(ed.a_2 eventTime, hi1.a_2 position, ed listener) {
        listener.a(eventTime, position);
    }

    public static void v(ed.a_2 eventTime, yu format, ed listener) {
        listener.a(eventTime, format);
    }

    public static void f0(ed.a_2 eventTime, hw0 load, ed listener) {
        listener.a(eventTime, load);
    }

    public static void p(ed.a_2 eventTime, String value, ed listener) {
        listener.a(eventTime, value);
    }

    public static void u(ed.a_2 eventTime, hy tracks, ed listener) {
        listener.a(eventTime, tracks);
    }
}
