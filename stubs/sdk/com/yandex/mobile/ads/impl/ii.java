// Stand-in for a shrunk Yandex Mobile Ads listener (com.yandex.mobile.ads.impl.ii): keeps the events it is given.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

public class ii {
    public final List<c4_2> events = new ArrayList<>();

    public static void j(ii listener, c4_2 event) {
        listener.events.add(event);
    }

    public int runs;

    public static void i(ii listener) {
        listener.runs++;
    }
}
