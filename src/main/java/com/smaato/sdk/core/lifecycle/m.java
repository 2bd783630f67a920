/*
 * Consumer that maps a kind number, stored with a target, to one action in accept. Kind 0 uses a
 * static lifecycle helper and kind 1 tells an interstitial listener that the ad closed. Kind 2
 * forwards to a rich-media view helper, and the remaining kinds set strings on Advertiser,
 * JavaScriptResource and Wrapper builders. A target of the wrong type for its kind throws
 * ClassCastException when accept runs.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class m implements Consumer {
    public final int kind;
    public final Object b;

    public m(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.a((LifecycleAdapter) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) this.b).onAdClosed((InterstitialAd) obj);
                return;
            case 2:
                // Both the view and a Whatever argument go to a static helper on the view's class,
                // not to a method on the instance.
                RichMediaAdContentView.g((RichMediaAdContentView) this.b, (Whatever) obj);
                return;
            case 3:
                ((Advertiser.Builder) this.b).setName((String) obj);
                return;
            case 4:
                ((JavaScriptResource.Builder) this.b).setBrowserOptional((String) obj);
                return;
            // Kinds above 4, and negative kinds, set the blocked ad categories on a
            // Wrapper.Builder target.
            default:
                ((Wrapper.Builder) this.b).setBlockedAdCategories((String) obj);
                return;
        }
    }
}
