// Stand-in for a Yandex Mobile Ads internal value (com.yandex.mobile.ads.impl.i71).
package com.yandex.mobile.ads.impl;

public class i71 {
}
