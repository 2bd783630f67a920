/*
 * Consumer that selects its action by a kind number stored with a target. Kind 0 uses a static
 * lifecycle helper, and kind 1 tells an interstitial listener that the ad's time to live has
 * expired. Kind 2 forwards to rewarded notification code, and kinds 3, 4 and the default set
 * fields on VAST AdSystem, Creative and InLine builders. The target must match the kind, or the
 * cast throws ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;

public final class i implements Consumer {
    public final int kind;
    public final Object b;

    public i(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.f((LifecycleAdapter) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) this.b).onAdTTLExpired((InterstitialAd) obj);
                return;
            case 2:
                // Both the target and the argument belong to the rewarded package, unlike the
                // interstitial listener in case 1.
                RewardedAdEventListenerNotifications.l((RewardedAdEventListenerNotifications) this.b, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 3:
                ((AdSystem.Builder) this.b).setServerName((String) obj);
                return;
            case 4:
                ((Creative.Builder) this.b).setSequence((Integer) obj);
                return;
            // Every kind above 4, and every negative kind, sets the ad serving id on an
            // InLine.Builder target.
            default:
                ((InLine.Builder) this.b).setAdServingId((String) obj);
                return;
        }
    }
}
