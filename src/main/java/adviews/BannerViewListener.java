/*
 * Receives a banner view's lifecycle: load and show results, impressions, expiry, close, URL
 * changes and three kinds of click. Each click arrives with its URL and its ClickTracking, and
 * errors come as IabError.
 */
package adviews;

import app.gesture.MraidView;

import clicktracking.ClickTracking;

import iab.IabError;

import impression.ImpressionData;

public interface BannerViewListener {
    void onAdLoaded(MraidView adView);

    void onAdLoadFailed(IabError error);

    void onAdShowFailed(IabError error);

    void onClose();

    void onAdImpression(MraidView adView, ImpressionData impression);

    void onShown();

    void onAdExpired(IabError error);

    void onClickOpenBrowserUrl(MraidView adView, String url, ClickTracking tracking);

    void onClickOpenWebUrl(MraidView adView, String url, ClickTracking tracking);

    void onClickOpenDirectUrl(MraidView adView, String url, ClickTracking tracking);

    void onUrlChanged(String url);
}
