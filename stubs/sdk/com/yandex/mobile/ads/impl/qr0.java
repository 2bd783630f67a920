// Stand-in for a Yandex Mobile Ads internal type (com.yandex.mobile.ads.impl.qr0).
package com.yandex.mobile.ads.impl;

public class qr0 {
}
