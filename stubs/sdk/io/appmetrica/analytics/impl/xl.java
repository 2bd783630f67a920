// Stand-in for an AppMetrica SDK reader (io.appmetrica.analytics.impl.xl): b lists the active subscriptions.
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionManager;

public final class xl {
    public static Object b(SubscriptionManager manager) {
        return manager.getActiveSubscriptionInfoList();
    }
}
