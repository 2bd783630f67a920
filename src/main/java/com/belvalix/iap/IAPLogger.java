/*
 * Writes debug logs only after setIsEnable(true) and is off by default; log("IAPConfig", "parse",
 * "x") writes "[parse] x" under tag IAPConfig.
 */
package com.belvalix.iap;

import android.util.Log;

public class IAPLogger {
    private static boolean isEnable = false;

    public static void setIsEnable(boolean enable) {
        isEnable = enable;
    }

    public static void log(String tag, String method, String msg) {
        if (isEnable) {
            Log.d(tag, "[" + method + "] " + msg);
        }
    }
}
