// Stand-in for the Smaato SDK's VAST verification (com.smaato.sdk.video.vast.model).
package com.smaato.sdk.video.vast.model;

public final class Verification {
    public final String vendor;

    public Verification(String vendor) {
        this.vendor = vendor;
    }
}
