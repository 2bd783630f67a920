// Stand-in for a shrunk Yandex Mobile Ads insets helper (com.yandex.mobile.ads.impl.bd0): c and d hand the insets on unchanged.
package com.yandex.mobile.ads.impl;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class bd0 {
    public static WindowInsetsCompat d(View view, WindowInsetsCompat insets) {
        return insets;
    }

    public static WindowInsetsCompat c(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
