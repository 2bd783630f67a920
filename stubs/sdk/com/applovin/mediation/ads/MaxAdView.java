// Stand-in for an AppLovin MAX banner view (com.applovin.mediation.ads.MaxAdView): a plain text view
// whose load answers on the main looper; it keeps whether it refreshes on its own.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * This is only a text view. startAutoRefresh just sets a flag, so unlike MAX no new ad ever loads
 * on its own, and destroy only clears the text.
 */
public class MaxAdView extends TextView {
    private final String adUnitId;
    private MaxAdListener listener;
    private String customData;
    public boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxError error = MaxError.forLoad(getContext(), adUnitId);
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                setText("Ad " + adUnitId);
                listener.onAdLoaded(new MaxAd(adUnitId, "BANNER", customData));
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        setText("");
    }
}
