// Stand-in for a shrunk Yandex Mobile Ads player type (com.yandex.mobile.ads.impl.hi1): a_2 is its
// position info.
package com.yandex.mobile.ads.impl;

public class hi1 {
    public static final class a_2 {
    }
}
