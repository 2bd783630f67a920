// Stand-in for a shrunk Yandex Mobile Ads player updater (com.yandex.mobile.ads.impl.gg2): a_2.i keeps the tracks handed on.
package com.yandex.mobile.ads.impl;

public class gg2 {
    public static class a_2 {
        public hy tracks;

        public static void i(a_2 updater, hy tracks) {
            updater.tracks = tracks;
        }
    }
}
