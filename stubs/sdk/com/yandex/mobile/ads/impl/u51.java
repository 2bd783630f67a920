// Stand-in for the Yandex Mobile Ads (com.yandex.mobile.ads.impl.u51): the static d runs the object's posted step, counted in runs.
package com.yandex.mobile.ads.impl;

public class u51 {
    public int runs;

    public static void d(u51 target) {
        target.runs++;
    }
}
