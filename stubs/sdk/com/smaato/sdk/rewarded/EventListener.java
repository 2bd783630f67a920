// Stand-in for the Smaato SDK (com.smaato.sdk.rewarded): the rewarded ad events.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdLoaded(RewardedInterstitialAd ad);

    void onAdClosed(RewardedInterstitialAd ad);

    void onCompanionAdImpressed(RewardedInterstitialAd ad);
}
