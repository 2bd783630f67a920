// Stand-in for the Smaato SDK (com.smaato.sdk.rewarded): a rewarded ad.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
}
