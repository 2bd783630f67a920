// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the tracking events of a VAST ad.
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE
}
