// Stand-in for a shrunk Yandex Mobile Ads marker interface (com.yandex.mobile.ads.impl.yd0).
package com.yandex.mobile.ads.impl;

public interface yd0 {
}
