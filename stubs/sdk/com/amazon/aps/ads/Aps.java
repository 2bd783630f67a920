// Stand-in for Amazon Publisher Services' entry (com.amazon.aps.ads): a and b pass the finished
// initialization on to the listener.
package com.amazon.aps.ads;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;

public final class Aps {
    public static void b(ApsInitConfig config, ApsInitializationListener listener, ApsInitializationStatus status) {
        listener.onInitializationCompleted(status);
    }

    public static void a(ApsInitializationListener listener, com.amazon.aps.shared.util.ApsResult result, com.amazon.device.ads.AdRegistration registration) {
        listener.onInitializationCompleted(new ApsInitializationStatus());
    }
}
