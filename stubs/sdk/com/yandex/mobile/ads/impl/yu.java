// Stand-in for a shrunk Yandex Mobile Ads player format (com.yandex.mobile.ads.impl.yu).
package com.yandex.mobile.ads.impl;

public class yu {
}
