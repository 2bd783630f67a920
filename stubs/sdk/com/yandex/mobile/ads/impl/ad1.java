// Stand-in for a Yandex Mobile Ads SDK parser (com.yandex.mobile.ads.impl): trims the text.
package com.yandex.mobile.ads.impl;

public final class ad1 {
    public static Object c(String value) {
        return value.trim();
    }

    public static Object d(String name) {
        return name;
    }
}
