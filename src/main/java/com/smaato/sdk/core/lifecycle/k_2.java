/*
 * Consumer with nine actions, the most in this group, chosen by a kind number fixed with the
 * target at construction. Kinds 0 to 4 forward the target and the argument to static helpers: a
 * lifecycle adapter, interstitial and rewarded listener notifications, and two MRAID calls. Kinds
 * 5 to 7 and the default set strings on Advertiser, Creative, Tracking and Wrapper builders. The
 * target can be as plain as a Rect or a Whatever value, and a kind paired with the wrong type
 * throws ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class k_2 implements Consumer {
    public final int kind;
    public final Object b;

    public k_2(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.b((LifecycleAdapter) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.k((EventListenerNotifications) this.b, (EventListener) obj);
                return;
            case 2:
                RewardedAdEventListenerNotifications.a((RewardedAdEventListenerNotifications) this.b, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 3:
                // The stored Rect is the data passed along with the callback argument.
                MraidInteractor.C((Rect) this.b, (MraidInteractor.Callback) obj);
                return;
            case 4:
                // Here the target is a Whatever value and the incoming argument is itself a
                // Consumer.
                MraidPresenterImpl.g((Whatever) this.b, (Consumer) obj);
                return;
            case 5:
                ((Advertiser.Builder) this.b).setId((String) obj);
                return;
            case 6:
                ((Creative.Builder) this.b).setApiFramework((String) obj);
                return;
            case 7:
                ((Tracking.Builder) this.b).setOffset((String) obj);
                return;
            // Kinds above 7, and any negative kind, set the VAST ad tag URI on a Wrapper.Builder
            // target.
            default:
                ((Wrapper.Builder) this.b).setVastAdTagUri((String) obj);
                return;
        }
    }
}
