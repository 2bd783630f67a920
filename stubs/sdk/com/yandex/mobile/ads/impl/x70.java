// Stand-in for a Yandex Mobile Ads SDK type (com.yandex.mobile.ads.impl.x70).
package com.yandex.mobile.ads.impl;

public class x70 {
}
