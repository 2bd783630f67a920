// Stand-in for a shrunk Yandex Mobile Ads ad event (com.yandex.mobile.ads.impl.co0).
package com.yandex.mobile.ads.impl;

public class co0 {
}
