// Stand-in for the IAB Open Measurement SDK (com.iab.omid.library.appodeal.adsession): no
// measurement here, the session keeps the registered ad view.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

public class AdSession {
    public View adView;

    public void registerAdView(View adView) {
        this.adView = adView;
    }
}
