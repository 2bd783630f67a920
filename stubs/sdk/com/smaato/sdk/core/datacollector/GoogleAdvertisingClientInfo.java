// Stand-in for the Smaato SDK's advertising id info (com.smaato.sdk.core.datacollector).
package com.smaato.sdk.core.datacollector;

public final class GoogleAdvertisingClientInfo {
    private final String advertisingId;
    private final boolean limitAdTracking;

    public GoogleAdvertisingClientInfo(String advertisingId, boolean limitAdTracking) {
        this.advertisingId = advertisingId;
        this.limitAdTracking = limitAdTracking;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
