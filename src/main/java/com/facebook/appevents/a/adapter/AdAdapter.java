/*
 * Base for ad slots that listen to AppLovin MAX. create picks the subclass for a type number, init
 * stores the activity and ids, and preload loads with optional custom data. The MaxAdListener
 * callbacks keep the loaded MaxAd and report loads, failures and closes to the game under adId
 * through AdJniHelper's Safe wrappers. The display, back-key, lifecycle and native hooks do
 * nothing here unless a subclass overrides them, and onDestroy calls release.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.appevents.a.AdJniHelper;

/**
 * One ad id of the game: appId is the network's ad unit, and each outcome goes to the game under
 * adId. Ad types: 1 banner, 2 interstitial, 3 native.
 */
public abstract class AdAdapter implements MaxAdListener {
    public static final int BANNER = 1;
    public static final int INTERSTITIAL = 2;
    public static final int NATIVE = 3;

    protected Activity activity;
    protected String adId;
    protected String appId;
    protected int adType;
    /** The custom data sent with each load, from preload(adId, params). */
    protected String params;
    /**
     * The last loaded ad, set by onAdLoaded; subclasses clear it on release, and the interstitial
     * clears it once the ad is shown.
     */
    protected MaxAd ad;

    /**
     * An unknown number, e.g. 4, throws IllegalArgumentException instead of returning null.
     */
    public static AdAdapter create(int adType) {
        switch (adType) {
            case BANNER:
                return new MaxBannerAdapter();
            case INTERSTITIAL:
                return new MaxInterstitialAdapter();
            case NATIVE:
                return new MaxNativeAdapter();
        }
        throw new IllegalArgumentException("unknown ad type " + adType);
    }

    /**
     * Must run before preload, because the subclasses build their MAX objects from activity and
     * appId.
     */
    public void init(Activity activity, String adId, String appId, int adType) {
        this.activity = activity;
        this.adId = adId;
        this.appId = appId;
        this.adType = adType;
    }

    public abstract void preload();

    /**
     * The params stay stored, so every later no-argument preload sends them too until they are
     * replaced; null is stored as given.
     */
    public void preload(String params) {
        this.params = params;
        preload();
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Returns an empty string when there is no native content; only MaxNativeAdapter builds JSON.
     */
    public String getNativeAdContentJson() {
        return "";
    }

    /**
     * false means this adapter does not consume the back key.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * The end of the lifecycle frees the network objects through the subclass's release.
     */
    public void onDestroy() {
        release();
    }

    public abstract void release();

    public void show() {
    }

    /**
     * By default alpha is ignored and the ad is simply shown.
     */
    public void showWithAlpha(float alpha) {
        show();
    }

    public void showBanner() {
    }

    public void hideBanner() {
    }

    public void nativeAdShow() {
    }

    public void nativeAdClosed() {
    }

    public void nativeAdClicked() {
    }

    public void nativeAdChoiceClicked() {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.ad = ad;
        // Reports under adId rather than the network's ad unit, so the game sees its own id.
        AdJniHelper.onAdLoadedSafe(adId);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // fromNetwork is always true here, and only the error's message goes to the game.
        AdJniHelper.onAdLoadErrorSafe(adId, true, error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // extra is always empty for the closes reported here.
        AdJniHelper.onAdClosedSafe(adId, "");
    }

    /** The game gets the closed callback, so it does not wait for a close that never comes. */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdJniHelper.onAdClosedSafe(adId, "");
    }
}
