// Stand-in for a shrunk Yandex Mobile Ads event reporter (com.yandex.mobile.ads.impl.k5_2): c keeps the event reported.
package com.yandex.mobile.ads.impl;

public class k5_2 {
    public co0 reported;

    public static void c(k5_2 reporter, co0 event) {
        reporter.reported = event;
    }

    public static void d(k5_2 reporter, co0 event) {
        reporter.reported = event;
    }
}
