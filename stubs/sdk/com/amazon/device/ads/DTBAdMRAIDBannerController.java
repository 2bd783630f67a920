// Stand-in for the Amazon APS SDK (com.amazon.device.ads.DTBAdMRAIDBannerController): the static x runs the object's posted step, counted in runs.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public int runs;

    public static void x(DTBAdMRAIDBannerController target) {
        target.runs++;
    }
}
