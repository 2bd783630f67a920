// Stand-in for the Smaato SDK's UI helpers (com.smaato.sdk.core.util): b gives the screen density, a its width in pixels.
package com.smaato.sdk.core.util;

import android.util.DisplayMetrics;

public final class UIUtils {
    public static Object b(DisplayMetrics metrics) {
        return metrics.density;
    }

    public static Object a(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }
}
