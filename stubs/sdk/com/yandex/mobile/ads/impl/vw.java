// Stand-in for a shrunk Yandex Mobile Ads holder (com.yandex.mobile.ads.impl.vw): E gives its session value.
package com.yandex.mobile.ads.impl;

public class vw {
    public final sh2 value = new sh2();

    public static sh2 E(vw holder) {
        return holder.value;
    }
}
