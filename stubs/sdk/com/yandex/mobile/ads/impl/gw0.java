// Stand-in for a shrunk Yandex Mobile Ads media-load data (com.yandex.mobile.ads.impl.gw0).
package com.yandex.mobile.ads.impl;

public class gw0 {
}
