// Stand-in for the Smaato SDK's VAST player view (com.smaato.sdk.video.vast.widget): no video
// here, it only records that the player closed it.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public boolean closed;
}
