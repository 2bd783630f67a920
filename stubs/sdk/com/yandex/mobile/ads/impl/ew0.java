// Stand-in for a Yandex Mobile Ads bundled value (com.yandex.mobile.ads.impl.ew0): b_2.b restores one from its bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class ew0 {
    public static final class b_2 {
        public static vl b(Bundle bundle) {
            return new vl(bundle);
        }
    }
}
