// Stand-in for the AppLovin MAX (com.applovin.mediation.nativeAds.MaxNativeAdView): the static c runs the object's posted step, counted in runs.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public int runs;

    public static void c(MaxNativeAdView target) {
        target.runs++;
    }
}
