// Stand-in for a shrunk Yandex Mobile Ads session value (com.yandex.mobile.ads.impl.sh2).
package com.yandex.mobile.ads.impl;

public class sh2 {
}
