// Stand-in for a shrunk Yandex Mobile Ads namer (com.yandex.mobile.ads.impl.A4_2): gives the value's name.
package com.yandex.mobile.ads.impl;

public class A4_2 {
    public static String a(pv value) {
        return value.name;
    }
}
