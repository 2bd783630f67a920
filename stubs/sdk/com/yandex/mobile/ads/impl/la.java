// Stand-in for a Yandex Mobile Ads request group (com.yandex.mobile.ads.impl.la): g and j tell whether a
// request belongs to the group.
package com.yandex.mobile.ads.impl;

import java.util.HashSet;
import java.util.Set;

public class la {
    public final Set<i71> requests = new HashSet<>();

    public static boolean g(la group, i71 request) {
        return group.requests.contains(request);
    }

    public static boolean j(la group, i71 request) {
        return group.requests.contains(request);
    }
}
