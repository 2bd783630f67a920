// Stand-in for an AppMetrica SDK helper (io.appmetrica.analytics.impl.on): b gives the activity's class name.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class on {
    public static Object b(Activity activity) {
        return activity == null ? null : activity.getClass().getName();
    }
}
