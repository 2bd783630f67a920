// Stand-in for a Yandex Mobile Ads SDK factory (com.yandex.mobile.ads.impl).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class l52 {
    public static final class d_2 {
        public static vl b(Bundle bundle) {
            return new vl(bundle);
        }
    }

    public static final class b_2 {
        public static vl b(Bundle bundle) {
            return new vl(bundle);
        }
    }
}
