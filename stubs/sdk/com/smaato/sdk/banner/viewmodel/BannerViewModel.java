// Stand-in for the Smaato SDK (com.smaato.sdk.banner.viewmodel.BannerViewModel): the static j runs the object's posted step, counted in runs.
package com.smaato.sdk.banner.viewmodel;

public class BannerViewModel {
    public int runs;

    public static void j(BannerViewModel target) {
        target.runs++;
    }
}
