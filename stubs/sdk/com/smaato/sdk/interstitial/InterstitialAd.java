// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial): an interstitial ad.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
