// Stand-in for a Yandex Mobile Ads response source (com.yandex.mobile.ads.impl.ar1).
package com.yandex.mobile.ads.impl;

public class ar1 {
    public interface a_2 {
        void a(dj2 response);
    }

    public interface b_2 {
        void a(Object value);
    }
}
