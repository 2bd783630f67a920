// Stand-in for a shrunk Yandex Mobile Ads holder (com.yandex.mobile.ads.impl.s01): e keeps the value handed on.
package com.yandex.mobile.ads.impl;

public class s01 {
    public sp1 value;

    public static void e(s01 holder, sp1 value) {
        holder.value = value;
    }
}
