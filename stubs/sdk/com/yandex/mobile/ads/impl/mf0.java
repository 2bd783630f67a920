// Stand-in for a Yandex Mobile Ads SDK factory (com.yandex.mobile.ads.impl.mf0): d keeps the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class mf0 {
    public static vl d(Bundle bundle) {
        return new vl(bundle);
    }
}
