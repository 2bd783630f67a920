// Stand-in for the Smaato SDK (com.smaato.sdk.core.openmeasurement): no measurement here; the tracker keeps that the ad loaded.
package com.smaato.sdk.core.openmeasurement;

public class ViewabilityTracker {
    public boolean loaded;

    public void trackLoaded() {
        loaded = true;
    }
}
