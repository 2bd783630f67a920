// Stand-in for a Yandex Mobile Ads internal value (com.yandex.mobile.ads.impl.dj2).
package com.yandex.mobile.ads.impl;

public class dj2 {
}
