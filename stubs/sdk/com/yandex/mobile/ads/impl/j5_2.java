// Stand-in for a shrunk Yandex Mobile Ads event reporter (com.yandex.mobile.ads.impl.j5_2): d keeps the event reported.
package com.yandex.mobile.ads.impl;

public class j5_2 {
    public co0 reported;

    public static void d(j5_2 reporter, co0 event) {
        reporter.reported = event;
    }
}
