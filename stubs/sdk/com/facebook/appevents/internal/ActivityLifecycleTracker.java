// Stand-in for the Facebook SDK's activity tracker (com.facebook.appevents.internal): c keeps whether its feature came on.
package com.facebook.appevents.internal;

public final class ActivityLifecycleTracker {
    public static volatile boolean cEnabled;

    public static void c(boolean enabled) {
        cEnabled = enabled;
    }
}
