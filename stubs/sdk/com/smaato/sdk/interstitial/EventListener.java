// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial): the interstitial ad events.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdImpression(InterstitialAd ad);

    void onAdTTLExpired(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);

    void onAdClicked(InterstitialAd ad);
}
