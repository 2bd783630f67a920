// Stand-in for a shrunk Yandex Mobile Ads track group (com.yandex.mobile.ads.impl.b62).
package com.yandex.mobile.ads.impl;

public class b62 {
    public static vl b(android.os.Bundle bundle) {
        return new vl(bundle);
    }
}
