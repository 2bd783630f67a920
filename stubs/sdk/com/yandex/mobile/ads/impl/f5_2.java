// Stand-in for a shrunk Yandex Mobile Ads callback holder (com.yandex.mobile.ads.impl.f5_2).
package com.yandex.mobile.ads.impl;

public class f5_2 {
    public interface a_2 {
        void a();
    }
}
