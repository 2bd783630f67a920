// Stand-in for the Smaato SDK (com.smaato.sdk.rewarded.viewmodel): tells a listener of an event of its ad.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public class RewardedAdEventListenerNotifications {
    public final RewardedInterstitialAd ad;

    public RewardedAdEventListenerNotifications(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    public static void l(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdLoaded(notifications.ad);
    }

    public static void a(RewardedAdEventListenerNotifications notifications, EventListener listener) {
        listener.onAdClosed(notifications.ad);
    }
}
