// Stand-in for a shrunk Yandex Mobile Ads namer (com.yandex.mobile.ads.impl.pm).
package com.yandex.mobile.ads.impl;

public interface pm {
    String a(pv value);
}
