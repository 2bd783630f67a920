// Stand-in for the Adjust attribution SDK (com.adjust.sdk): it keeps its config and logs events;
// nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static AdjustConfig config;

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        // Only logs here, unlike Adjust's SDK, which sends the event.
        Log.i("Adjust", "trackEvent " + event.eventToken + " " + event.revenue + " " + event.currency);
    }
}
