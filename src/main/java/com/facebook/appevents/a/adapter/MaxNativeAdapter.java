/*
 * The first preload creates one MaxNativeAdLoader, and every preload reloads it with the current
 * params; AdAdapter.onAdLoaded keeps the loaded MaxAd. The game reads the ad's text as JSON and
 * then reports showings and clicks, which pass to the loader with the kept ad. Closing destroys
 * the ad but keeps the loader for the next load.
 */
package com.facebook.appevents.a.adapter;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A native ad that the game draws itself from getNativeAdContentJson (title, body, callToAction)
 * and whose impression and clicks it hands back.
 */
public class MaxNativeAdapter extends AdAdapter {
    private MaxNativeAdLoader loader;

    @Override
    public void preload() {
        if (loader == null) {
            loader = new MaxNativeAdLoader(appId, activity);
            loader.setListener(this);
        }
        loader.setCustomData(params);
        loader.loadAd();
    }

    @Override
    public String getNativeAdContentJson() {
        // Returns an empty string, not JSON, when nothing is loaded or after release.
        if (ad == null) {
            return "";
        }
        try {
            // E.g. {"title":"T","body":"B","callToAction":"Go"}; a null field is left out, because
            // JSONObject.put with a null value removes the key.
            return new JSONObject().put("title", ad.getTitle()).put("body", ad.getBody())
                    .put("callToAction", ad.getCallToAction()).toString();
        } catch (JSONException e) {
            // A JSON failure gives the same empty string as having no ad.
            return "";
        }
    }

    @Override
    public void nativeAdShow() {
        // Without an ad these calls do nothing, so a report that comes after close or release is
        // dropped.
        if (ad != null) {
            loader.recordImpression(ad);
        }
    }

    @Override
    public void nativeAdClicked() {
        if (ad != null) {
            loader.performClick(ad);
        }
    }

    @Override
    public void nativeAdChoiceClicked() {
        if (ad != null) {
            loader.performAdChoicesClick(ad);
        }
    }

    @Override
    public void nativeAdClosed() {
        release();
    }

    @Override
    public void release() {
        // Only the ad is destroyed; the loader stays for the next preload.
        if (ad != null) {
            loader.destroy(ad);
            ad = null;
        }
    }
}
