// Stand-in for a shrunk Yandex Mobile Ads bundled value reader (com.yandex.mobile.ads.impl.b52).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class b52 {
    public static vl d(Bundle bundle) {
        return new vl(bundle);
    }
}
