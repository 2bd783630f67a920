// Stand-in for a Yandex Mobile Ads request queue (com.yandex.mobile.ads.impl.q41): g tells whether a request is queued.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

public class q41 {
    public final List<i71> requests = new ArrayList<>();

    public static boolean g(q41 queue, i71 request) {
        return queue.requests.contains(request);
    }
}
