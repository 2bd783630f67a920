/*
 * Consumer that carries a target object and a kind number and switches on the kind each time
 * accept runs. Kinds 0 to 2 and 4 use static helpers, kind 3 notifies a rewarded listener that a
 * companion ad was shown, kinds 5 and 6 set strings on VAST builders, and any other kind reports
 * an Exception for a wrapper parse list. The target must match the kind, or the cast throws
 * ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.HashMap;
import java.util.List;

public final class l implements Consumer {
    public final int kind;
    public final Object b;

    public l(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.d((LifecycleAdapter) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The order is reversed: the incoming String goes first and the stored HashMap
                // second.
                InterstitialCsmAdLoader.b((String) obj, (HashMap) this.b);
                return;
            case 2:
                EventListenerNotifications.h((EventListenerNotifications) this.b, (EventListener) obj);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) this.b).onCompanionAdImpressed((RewardedInterstitialAd) obj);
                return;
            case 4:
                // The stored target is a plain String, passed with the callback argument.
                MraidInteractor.m((String) this.b, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((JavaScriptResource.Builder) this.b).setApiFramework((String) obj);
                return;
            case 6:
                ((Tracking.Builder) this.b).setUrl((String) obj);
                return;
            // Kinds above 6, and negative kinds, expect a List target and an Exception argument.
            default:
                WrapperParser.d((List) this.b, (Exception) obj);
                return;
        }
    }
}
