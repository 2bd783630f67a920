// Stand-in for a Yandex Mobile Ads internal type (com.yandex.mobile.ads.impl.s2_2).
package com.yandex.mobile.ads.impl;

public class s2_2 {
}
