// Stand-in for a shrunk Yandex Mobile Ads record (com.yandex.mobile.ads.impl.y52).
package com.yandex.mobile.ads.impl;

public class y52 {
    public final Object value;

    public y52(Object value) {
        this.value = value;
    }
}
