// Stand-in for a Yandex Mobile Ads SDK type (com.yandex.mobile.ads.impl.hm1) and its factory.
package com.yandex.mobile.ads.impl;

public class hm1 {
    public interface a_2 {
        hm1 a(mi1 value);
    }
}
