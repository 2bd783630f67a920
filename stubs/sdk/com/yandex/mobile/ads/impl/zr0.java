// Stand-in for a shrunk Yandex Mobile Ads load-event info (com.yandex.mobile.ads.impl.zr0).
package com.yandex.mobile.ads.impl;

public class zr0 {
}
