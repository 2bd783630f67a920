// Stand-in for the Smaato SDK's beacon tracker factory (com.smaato.sdk.video.vast.tracking): a gives
// the URL to track.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconTrackerCreator {
    public static Object a(VastBeacon beacon) {
        return beacon.uri;
    }
}
