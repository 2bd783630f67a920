// Stand-in for an AppMetrica SDK helper (io.appmetrica.analytics.impl.J2_2): b tells whether the device is low on RAM, c the app standby bucket.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public final class J2_2 {
    public static Object b(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }

    public static Object c(k2_2 provider, android.app.usage.UsageStatsManager manager) {
        return manager.getAppStandbyBucket();
    }
}
