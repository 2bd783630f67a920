package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

/**
 * Consumer that routes each argument to a stored target according to a kind fixed at construction.
 * Kind 0 calls a static lifecycle helper, and kinds 1 and 2 call event-listener methods on the
 * target with the ad as the argument. Kinds 3 and 4 set strings on VAST builders, and any other
 * kind sets the creatives of a Wrapper.Builder.
 */
public final class h implements Consumer {
    public final int kind;
    public final Object b;

    public h(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.e((LifecycleAdapter) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) this.b).onAdImpression((InterstitialAd) obj);
                return;
            // This is the rewarded EventListener, a different type from the interstitial one in
            // case 1 despite the same simple name.
            case 2:
                ((com.smaato.sdk.rewarded.EventListener) this.b).onAdClosed((RewardedInterstitialAd) obj);
                return;
            case 3:
                ((AdSystem.Builder) this.b).setVersion((String) obj);
                return;
            case 4:
                ((Creative.Builder) this.b).setId((String) obj);
                return;
            // Kinds above 4, and negative kinds, pass the argument as a raw List, so its element
            // type is not checked here.
            default:
                ((Wrapper.Builder) this.b).setCreatives((List) obj);
                return;
        }
    }
}
