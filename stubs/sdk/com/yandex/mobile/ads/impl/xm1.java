// Stand-in for a shrunk Yandex Mobile Ads source (com.yandex.mobile.ads.impl.xm1): e keeps the events it is given.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

public class xm1 {
    public final List<c4_2> events = new ArrayList<>();

    public static void e(xm1 source, c4_2 event) {
        source.events.add(event);
    }
}
