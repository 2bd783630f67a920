// Stand-in for ironSource's logger (com.ironsource.mediationsdk.logger): writes to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL, API, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NATIVE;

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }
}
