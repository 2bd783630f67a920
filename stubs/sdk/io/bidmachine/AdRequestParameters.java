// Stand-in for BidMachine's request parameters (io.bidmachine): two requests match when their
// formats do; a subclass tells whether a placement fits.
package io.bidmachine;

import com.explorestack.protobuf.adcom.Placement;

public abstract class AdRequestParameters {
    public final AdPlacementConfig placementConfig;

    public AdRequestParameters(AdPlacementConfig placementConfig) {
        this.placementConfig = placementConfig;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && placementConfig.format == other.placementConfig.format;
    }

    public abstract boolean isPlacementObjectValid(Placement placement) throws Throwable;
}
