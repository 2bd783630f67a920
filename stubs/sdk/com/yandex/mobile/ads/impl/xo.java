// Stand-in for a shrunk Yandex Mobile Ads clock (com.yandex.mobile.ads.impl.xo).
package com.yandex.mobile.ads.impl;

public class xo {
}
