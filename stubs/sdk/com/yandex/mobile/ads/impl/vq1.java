// Stand-in for the Yandex Mobile Ads (com.yandex.mobile.ads.impl.vq1): the static b runs the object's posted step, counted in runs.
package com.yandex.mobile.ads.impl;

public class vq1 {
    public int runs;

    public static void b(vq1 target) {
        target.runs++;
    }
}
