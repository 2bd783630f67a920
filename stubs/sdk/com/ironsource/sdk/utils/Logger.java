// Stand-in for the ironSource SDK logger (com.ironsource.sdk.utils): i logs an info line.
package com.ironsource.sdk.utils;

import android.util.Log;

public final class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
