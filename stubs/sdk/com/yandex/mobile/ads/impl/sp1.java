// Stand-in for a shrunk Yandex Mobile Ads value (com.yandex.mobile.ads.impl.sp1).
package com.yandex.mobile.ads.impl;

public class sp1 {
}
