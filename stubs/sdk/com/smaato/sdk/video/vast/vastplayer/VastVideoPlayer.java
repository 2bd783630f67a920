// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.vastplayer): a VAST video player.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public interface EventListener {
        void onAdError();
    }
}
