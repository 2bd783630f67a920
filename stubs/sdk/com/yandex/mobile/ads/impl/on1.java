// Stand-in for a shrunk Yandex Mobile Ads bundled value reader (com.yandex.mobile.ads.impl.on1).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class on1 {
    public static vl c(Bundle bundle) {
        return new vl(bundle);
    }
}
