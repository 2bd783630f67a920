// Stand-in for a shrunk Yandex Mobile Ads consumer (com.yandex.mobile.ads.impl.mr).
package com.yandex.mobile.ads.impl;

public interface mr {
    void accept(Object value);
}
