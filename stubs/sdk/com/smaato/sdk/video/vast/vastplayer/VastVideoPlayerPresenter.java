// Stand-in for the Smaato SDK's VAST player presenter (com.smaato.sdk.video.vast.vastplayer).
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VastVideoPlayerPresenter {
    public static void d(VastVideoAdPlayerView view) {
        view.closed = true;
    }
}
