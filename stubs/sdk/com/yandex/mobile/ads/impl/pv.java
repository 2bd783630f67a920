// Stand-in for a shrunk Yandex Mobile Ads named value (com.yandex.mobile.ads.impl.pv).
package com.yandex.mobile.ads.impl;

public class pv {
    public final String name;

    public pv(String name) {
        this.name = name;
    }
}
