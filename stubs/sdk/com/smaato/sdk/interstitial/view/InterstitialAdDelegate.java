// Stand-in for the Smaato SDK's interstitial ad delegate (com.smaato.sdk.interstitial.view): no ads here, so showing does nothing.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;

public class InterstitialAdDelegate {
    public static void n(InterstitialAdDelegate delegate, Activity activity, int code) {
    }
}
