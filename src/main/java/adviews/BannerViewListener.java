package adviews;

import app.gesture.CreativeParseTask;

import clicktracking.ClickTracking;

import iab.IabError;

import impression.ImpressionData;

public interface BannerViewListener {
    void onAdLoaded(CreativeParseTask adView);

    void onAdLoadFailed(IabError error);

    void onAdShowFailed(IabError error);

    void onClose();

    void onAdImpression(CreativeParseTask adView, ImpressionData impression);

    void onShown();

    void onAdExpired(IabError error);

    void onClickOpenBrowserUrl(CreativeParseTask adView, String url, ClickTracking tracking);

    void onClickOpenWebUrl(CreativeParseTask adView, String url, ClickTracking tracking);

    void onClickOpenDirectUrl(CreativeParseTask adView, String url, ClickTracking tracking);

    void onUrlChanged(String url);
}
