// Stand-in for a Yandex Mobile Ads internal type (com.yandex.mobile.ads.impl.ap1).
package com.yandex.mobile.ads.impl;

public class ap1 {
}
