// Stand-in for the Facebook SDK's app-events start callbacks (com.facebook.appevents): each keeps
// whether its feature came on.
package com.facebook.appevents;

/**
 * Each method here only stores its flag, even false; the Facebook SDK's start callbacks instead
 * switch on a feature when passed true.
 */
public final class AppEventsManager$start$1 {
    public static volatile boolean eEnabled;

    public static void e(boolean enabled) {
        eEnabled = enabled;
    }

    public static volatile boolean fEnabled;

    public static void f(boolean enabled) {
        fEnabled = enabled;
    }

    public static volatile boolean nEnabled;

    public static void n(boolean enabled) {
        nEnabled = enabled;
    }

    public static volatile boolean oEnabled;

    public static void o(boolean enabled) {
        oEnabled = enabled;
    }

    public static volatile boolean jEnabled;

    public static void j(boolean enabled) {
        jEnabled = enabled;
    }

    public static volatile boolean pEnabled;

    public static void p(boolean enabled) {
        pEnabled = enabled;
    }

    public static volatile boolean cEnabled;

    public static void c(boolean enabled) {
        cEnabled = enabled;
    }

    public static volatile boolean aEnabled;

    public static void a(boolean enabled) {
        aEnabled = enabled;
    }

    public static volatile boolean dEnabled;

    public static void d(boolean enabled) {
        dEnabled = enabled;
    }

    public static volatile boolean iEnabled;

    public static void i(boolean enabled) {
        iEnabled = enabled;
    }

    public static volatile boolean kEnabled;

    public static void k(boolean enabled) {
        kEnabled = enabled;
    }

    public static volatile boolean gEnabled;

    public static void g(boolean enabled) {
        gEnabled = enabled;
    }

    public static volatile boolean lEnabled;

    public static void l(boolean enabled) {
        lEnabled = enabled;
    }

    public static volatile boolean bEnabled;

    public static void b(boolean enabled) {
        bEnabled = enabled;
    }
}
