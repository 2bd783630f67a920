// Stand-in for the AppLovin MAX native ad loader (com.applovin.mediation.nativeAds.MaxNativeAdLoader):
// a load answers on the main looper; an impression is recorded on the ad, and its clicks open its
// links.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * recordImpression only sets the ad's displayed flag instead of reporting the impression as MAX
 * does, and destroy only clears that flag.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private String customData;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxError error = MaxError.forLoad(activity, adUnitId);
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                listener.onAdLoaded(new MaxAd(adUnitId, "NATIVE", customData));
            }
        });
    }

    public void recordImpression(MaxAd ad) {
        ad.setDisplayed(true);
    }

    public void performClick(MaxAd ad) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getClickUrl())));
    }

    public void performAdChoicesClick(MaxAd ad) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdChoicesUrl())));
    }

    public void destroy(MaxAd ad) {
        ad.setDisplayed(false);
    }
}
