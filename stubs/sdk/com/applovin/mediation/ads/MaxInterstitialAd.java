// Stand-in for an AppLovin MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd): a load
// answers on the main looper, and a loaded ad shows once as a full-screen dialog; closing it hides
// the ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * The ad shows as a plain full-screen Dialog of text instead of MAX's ad activity. Closing it
 * calls onAdHidden, and no click is ever reported.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private String customData;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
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
                ad = new MaxAd(adUnitId, "INTER", customData);
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) {
            listener.onAdDisplayFailed(null, new MaxError(MaxError.NOT_READY, "Ad not ready"));
            return;
        }
        ad = null;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad " + adUnitId);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdHidden(shown));
        dialog.show();
        listener.onAdDisplayed(shown);
    }

    public void destroy() {
        ad = null;
    }
}
