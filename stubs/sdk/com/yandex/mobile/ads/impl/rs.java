// Stand-in for the Yandex Mobile Ads initialization listener (com.yandex.mobile.ads.impl.rs).
package com.yandex.mobile.ads.impl;

public interface rs {
    void onInitializationCompleted();
}
