// Stand-in for a shrunk Yandex Mobile Ads supplier (com.yandex.mobile.ads.impl.th2).
package com.yandex.mobile.ads.impl;

public interface th2 {
    sh2 a();
}
