// Stand-in for a shrunk Yandex Mobile Ads bundled value reader (com.yandex.mobile.ads.impl.w4_2).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class w4_2 {
    public static vl b(Bundle bundle) {
        return new vl(bundle);
    }
}
