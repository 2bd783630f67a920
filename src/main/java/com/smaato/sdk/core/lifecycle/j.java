/*
 * Consumer whose accept runs one of seven actions chosen by the kind stored at construction. The
 * actions cover a lifecycle helper, a rewarded load event, an MRAID interactor callback, error
 * reporting for AdSystem and InLine parsing, and setters on Creative and Tracking builders. The
 * stored target's type varies from a listener to a PlacementType or a list, and it must match the
 * kind, or the cast throws ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.parser.AdSystemParser;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.ArrayList;
import java.util.List;

public final class j implements Consumer {
    public final int kind;
    public final Object b;

    public j(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.c((LifecycleAdapter) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) this.b).onAdLoaded((RewardedInterstitialAd) obj);
                return;
            case 2:
                // The target here is a PlacementType value rather than an object that receives
                // calls, and it is paired with the callback argument.
                MraidInteractor.x((PlacementType) this.b, (MraidInteractor.Callback) obj);
                return;
            case 3:
                AdSystemParser.a((ArrayList) this.b, (Exception) obj);
                return;
            case 4:
                ((Creative.Builder) this.b).setAdId((String) obj);
                return;
            case 5:
                // The target is a List and the argument an Exception, as in case 3, but the two go
                // to the InLine parser.
                InLineParser.l((List) this.b, (Exception) obj);
                return;
            // Kinds above 5, and negative kinds, set the VAST event on a Tracking.Builder target.
            default:
                ((Tracking.Builder) this.b).setVastEvent((VastEvent) obj);
                return;
        }
    }
}
