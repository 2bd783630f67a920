// Stand-in for a Yandex Mobile Ads player track list (com.yandex.mobile.ads.impl.hy).
package com.yandex.mobile.ads.impl;

public final class hy {
}
