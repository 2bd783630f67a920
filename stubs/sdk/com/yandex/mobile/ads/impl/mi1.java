// Stand-in for a Yandex Mobile Ads SDK type (com.yandex.mobile.ads.impl.mi1).
package com.yandex.mobile.ads.impl;

public class mi1 {
}
