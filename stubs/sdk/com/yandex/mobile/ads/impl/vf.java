// Stand-in for a Yandex Mobile Ads internal type (com.yandex.mobile.ads.impl.vf).
package com.yandex.mobile.ads.impl;

public class vf {
}
