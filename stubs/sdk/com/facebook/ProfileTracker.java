// Stand-in for the Facebook SDK's profile tracker (com.facebook): tracks from creation until stopped.
package com.facebook;

/**
 * The SDK's tracker is abstract, with onCurrentProfileChanged, but this one is never notified.
 */
public class ProfileTracker {
    private boolean tracking = true;

    public void stopTracking() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }
}
