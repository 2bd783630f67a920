// Stand-in for Amazon Publisher Services' initialization listener (com.amazon.aps.ads.listeners).
package com.amazon.aps.ads.listeners;

import com.amazon.aps.ads.model.ApsInitializationStatus;

public interface ApsInitializationListener {
    void onInitializationCompleted(ApsInitializationStatus status);
}
