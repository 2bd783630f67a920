// Stand-in for the Facebook SDK's access-token tracker (com.facebook): tracks from creation until stopped.
package com.facebook;

/**
 * This tracker never reports a token change, because it has no onCurrentAccessTokenChanged hook as
 * the SDK's tracker has.
 */
public class AccessTokenTracker {
    private boolean tracking = true;

    public void stopTracking() {
        tracking = false;
    }
}
