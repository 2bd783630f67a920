// Stand-in for a shrunk Yandex Mobile Ads mapper (com.yandex.mobile.ads.impl.c21): unwraps a y52.
package com.yandex.mobile.ads.impl;

public class c21 {
    public static Object b(y52 record) {
        return record.value;
    }
}
