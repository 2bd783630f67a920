// Stand-in for a Yandex Mobile Ads SDK factory (com.yandex.mobile.ads.impl.cc0): b keeps the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class cc0 {
    public static vl b(Bundle bundle) {
        return new vl(bundle);
    }
}
