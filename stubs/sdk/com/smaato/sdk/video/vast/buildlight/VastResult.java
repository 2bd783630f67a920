// Stand-in for the Smaato SDK's VAST parse result (com.smaato.sdk.video.vast.buildlight).
package com.smaato.sdk.video.vast.buildlight;

public final class VastResult {
}
