// Stand-in for Amazon Publisher Services' interstitial screen (com.amazon.aps.ads.activity): d
// notes that the ad now draws its own close button.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
    public boolean customCloseButton;

    public static void d(ApsInterstitialActivity activity) {
        activity.customCloseButton = true;
    }
}
