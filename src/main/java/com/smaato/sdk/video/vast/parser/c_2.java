/*
 * Dispatches by kind: 0 hands a ParseError to AdParser.b, and any other value passes a
 * VastVideoAdPlayerView to VastVideoPlayerPresenter.d.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class c_2 implements Consumer {

    public final int kind; // selects the call made by accept()

    /**
     * No target is stored, so the received object is the only data either branch gets.
     */
    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                AdParser.b((ParseError)result);
                break;
            default:
                VastVideoPlayerPresenter.d((VastVideoAdPlayerView)result);
        }
    }
}
