/*
 * Applies a parsed value to the stored target according to kind. Kind 0 sets AdParameters
 * parameters from a String, kind 1 sets a Companion asset height from a Float, and kind 2 sets
 * MediaFile maintain-aspect-ratio from a Boolean. Kind 3 reports an Exception to
 * ViewableImpressionParser.a with the target as a list. Any other kind passes a DiRegistry to
 * InterstitialModuleInterface.b.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.List;

public final class b_2 implements Consumer {

    public final Object b;
    public final int kind; // selects the call made by accept()

    /**
     * target must have the type the chosen kind casts to; a mismatch shows up only when accept()
     * runs, as a ClassCastException.
     */
    public b_2(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                ((AdParameters.Builder)this.b).setParameters((String)result);
                break;
            case 1:
                ((Companion.Builder)this.b).setAssetHeight((Float)result);
                break;
            case 2:
                ((MediaFile.Builder)this.b).setMaintainAspectRatio((Boolean)result);
                break;
            case 3:
                ViewableImpressionParser.a((List)this.b, (Exception)result);
                break;
            default:
                InterstitialModuleInterface.b((InterstitialModuleInterface) this.b, (DiRegistry) result);
        }
    }
}
