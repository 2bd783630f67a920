// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial.viewmodel): tells a listener of an event of its ad.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public class EventListenerNotifications {
    public final InterstitialAd ad;

    public EventListenerNotifications(InterstitialAd ad) {
        this.ad = ad;
    }

    public static void p(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdImpression(notifications.ad);
    }

    public static void l(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdClosed(notifications.ad);
    }

    public static void k(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdTTLExpired(notifications.ad);
    }

    public static void h(EventListenerNotifications notifications, EventListener listener) {
        listener.onAdClicked(notifications.ad);
    }
}
