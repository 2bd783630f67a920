// Stand-in for the Amazon APS SDK (com.amazon.device.ads.DTBAdMRAIDInterstitialController): the static h runs the object's posted step, counted in runs.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public int runs;

    public static void h(DTBAdMRAIDInterstitialController target) {
        target.runs++;
    }
}
