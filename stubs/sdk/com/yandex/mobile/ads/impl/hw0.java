// Stand-in for a shrunk Yandex Mobile Ads media load (com.yandex.mobile.ads.impl.hw0).
package com.yandex.mobile.ads.impl;

public class hw0 {
    public static vl b(android.os.Bundle bundle) {
        return new vl(bundle);
    }
}
