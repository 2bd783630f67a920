// Stand-in for Yandex Mobile Ads' start-up state (com.yandex.mobile.ads.impl.qw1): b marks the SDK
// initialized.
package com.yandex.mobile.ads.impl;

public final class qw1 {
    public static volatile boolean initialized;

    public static void b() {
        initialized = true;
    }
}
