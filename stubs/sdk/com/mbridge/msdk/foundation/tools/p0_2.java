// Stand-in for the Mintegral SDK logger (com.mbridge.msdk.foundation.tools.p0_2): a logs a debug line, b an error line.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class p0_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
