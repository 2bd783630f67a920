// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): a tracking URL.
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public final String uri;

    public VastBeacon(String uri) {
        this.uri = uri;
    }
}
