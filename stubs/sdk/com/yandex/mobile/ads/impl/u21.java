// Stand-in for a Yandex Mobile Ads loader (com.yandex.mobile.ads.impl.u21): c hands the response (b none,
// after an error) to its listener.
package com.yandex.mobile.ads.impl;

public class u21 {
    public interface a_2 {
        void a(dj2 response);
    }

    public static void c(a_2 listener, dj2 response) {
        listener.a(response);
    }

    public static void b(a_2 listener, String error) {
        listener.a(null);
    }
}
