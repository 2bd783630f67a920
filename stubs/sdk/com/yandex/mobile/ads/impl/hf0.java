// Stand-in for a Yandex Mobile Ads SDK callback (com.yandex.mobile.ads.impl).
package com.yandex.mobile.ads.impl;

public class hf0 {
    public interface a_2 {
        Object a(String value);
    }
}
