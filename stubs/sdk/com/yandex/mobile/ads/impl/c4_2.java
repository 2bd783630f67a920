// Stand-in for a shrunk Yandex Mobile Ads event (com.yandex.mobile.ads.impl.c4_2).
package com.yandex.mobile.ads.impl;

public class c4_2 {
}
