/*
 * Consumer that combines a stored target with each argument, chosen by a kind number fixed at
 * construction. Kinds 0 to 2 call static helpers, kind 3 appends to a list, and kinds 4 to 6 call
 * setters on VAST builders. The target type must match the kind, or the casts throw
 * ClassCastException. Each call to accept acts once and keeps no state of its own.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.HashMap;
import java.util.List;

public final class e implements Consumer {
    public final int kind;
    public final Object b;

    public e(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidXLifecycle.a((AndroidXLifecycle) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.p((EventListenerNotifications) this.b, (EventListener) obj);
                return;
            case 2:
                // The order is reversed here: the incoming String goes first and the stored
                // HashMap second.
                RewardedCsmAdLoader.b((String) obj, (HashMap) this.b);
                return;
            // Each accept call adds one beacon to the stored list, so the list grows with every
            // call, and a repeated beacon is added again.
            case 3:
                ((List) this.b).add((VastBeacon) obj);
                return;
            case 4:
                ((InLine.Builder) this.b).setDescription((String) obj);
                return;
            case 5:
                ((StaticResource.Builder) this.b).setCreativeType((StaticResource.CreativeType) obj);
                return;
            // Kinds above 5, and any negative kind, set the fallback flag on a Wrapper.Builder
            // target.
            default:
                ((Wrapper.Builder) this.b).setFallbackOnNoAd((Boolean) obj);
                return;
        }
    }
}
