// Stand-in for a Yandex Mobile Ads insets helper (com.yandex.mobile.ads.impl.fb): b leaves the insets as they are.
package com.yandex.mobile.ads.impl;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class fb {
    public static WindowInsetsCompat b(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
