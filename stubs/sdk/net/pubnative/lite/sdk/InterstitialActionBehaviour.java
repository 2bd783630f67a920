// Stand-in for the HyBid SDK (net.pubnative.lite.sdk): what a click on an interstitial does.
package net.pubnative.lite.sdk;

public enum InterstitialActionBehaviour {
    HB_CREATIVE, HB_ACTION_BUTTON
}
