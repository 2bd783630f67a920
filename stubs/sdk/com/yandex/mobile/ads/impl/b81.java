// Stand-in for a Yandex Mobile Ads request queue (com.yandex.mobile.ads.impl.b81): a_2 filters requests.
package com.yandex.mobile.ads.impl;

public class b81 {
    public interface a_2 {
        boolean a(i71 request);
    }
}
