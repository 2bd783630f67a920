// Stand-in for the Smaato SDK's VAST event tracker (com.smaato.sdk.video.vast.tracking): b tells whether a tracking is still to fire.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public class VastEventTracker {
    public final Set<Tracking> fired = new HashSet<>();

    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return !tracker.fired.contains(tracking);
    }
}
