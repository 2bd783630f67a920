/*
 * Wraps one MaxInterstitialAd that is created on the first preload and reused until release. A
 * load normally reports to the game as loaded, but a load started by bidQueryPrice reports the
 * ad's revenue as a bid price instead. A won bid only logs, while a loss or destructCallback
 * releases the ad. While the ad is shown, the game is told to pause; hiding clears showing and
 * reports the close.
 */
package com.facebook.appevents.a.adapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.appevents.a.AdJniHelper;
import com.facebook.appevents.a.bidding.IAdBidding;

import utils.Logger2;

/**
 * A full-screen ad. It pauses the game while shown, holds the back key, and bids with the
 * revenue of its loaded ad.
 */
public class MaxInterstitialAdapter extends AdAdapter implements IAdBidding {
    private MaxInterstitialAd interstitial;
    /**
     * True from onAdDisplayed until onAdHidden.
     */
    private boolean showing;
    /**
     * Marks the pending load as an answer to a bid; the load's result clears it, whether the load
     * succeeds or fails.
     */
    private boolean bidding;

    @Override
    public void preload() {
        if (interstitial == null) {
            interstitial = new MaxInterstitialAd(appId, activity);
            interstitial.setListener(this);
        }
        interstitial.setCustomData(params);
        interstitial.loadAd();
    }

    @Override
    public void show() {
        if (interstitial == null) {
            // The base onAdDisplayFailed uses neither argument, so the nulls are harmless and the
            // game gets a close straight away.
            onAdDisplayFailed(null, null);
            return;
        }
        interstitial.showAd();
    }

    @Override
    public boolean onBackPressed() {
        return showing;
    }

    @Override
    public void release() {
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        ad = null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (bidding) {
            bidding = false;
            // The ad is kept, so a later bidQueryPrice answers from it without loading again.
            this.ad = ad;
            // The double revenue is narrowed to float, and the game gets no loaded callback for
            // this load.
            AdJniHelper.onAdBidPriceSafe(adId, (float) ad.getRevenue());
        } else {
            super.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed bid load reports a load error, not a price, and clearing the flag lets the next
        // load report normally.
        bidding = false;
        super.onAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        showing = true;
        // The shown ad is dropped, so the next bidQueryPrice loads a new ad instead of quoting one
        // already used.
        this.ad = null;
        AdJniHelper.nativeOnPauseGameByAd(adId, "");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        showing = false;
        super.onAdHidden(ad);
    }

    @Override
    public void bidQueryPrice() {
        // With a loaded ad the price is answered at once; otherwise onAdLoaded answers it when the
        // load finishes.
        if (ad != null) {
            AdJniHelper.onAdBidPriceSafe(adId, (float) ad.getRevenue());
        } else {
            bidding = true;
            preload();
        }
    }

    @Override
    public void notifyWin(float price) {
        Logger2.i("bid won " + adId + " at " + price);
    }

    /** The lost ad is dropped, so the next bid loads a new one. */
    @Override
    public void notifyLoss(float price) {
        Logger2.i("bid lost " + adId + " at " + price);
        // release also destroys the MaxInterstitialAd, so the next preload creates a new one.
        release();
    }

    @Override
    public void destructCallback() {
        release();
    }
}
