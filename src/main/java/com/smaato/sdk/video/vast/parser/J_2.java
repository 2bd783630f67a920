/*
 * Dispatches the received object by kind. Kind 0 sends a ParseError to MediaFileParser.e, and kind
 * 1 calls onAdError() on a VastVideoPlayer.EventListener. Any other value passes a DiRegistry to
 * MvvmCommonInterface.f.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class J_2 implements Consumer {

    public final int kind; // selects the call made by accept()

    public J_2(int kind) {
        this.kind = kind;
    }

    @Override public final void accept(Object obj) {
        switch(kind) {
            case 0:
                MediaFileParser.e((ParseError) obj);
                break;
            case 1:
                ((VastVideoPlayer.EventListener) obj).onAdError();
                break;
            // Kinds other than 0 and 1, negatives included, reach this branch.
            default:
                MvvmCommonInterface.f((DiRegistry) obj);
        }
    }
}
