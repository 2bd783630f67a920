/*
 * Receives a fullscreen ad's lifecycle. Unlike the banner listener, its click callbacks carry no
 * view, and dismissal hands back the MraidFullscreenObject in place of a close callback.
 */
package adviews;

import app.gesture.MraidFullscreenObject;

import clicktracking.ClickTracking;

import iab.IabError;

import impression.ImpressionData;

public interface InterstitialViewListener {
    void onAdLoaded(MraidFullscreenObject ad);

    void onAdLoadFailed(IabError error);

    void onAdShowFailed(IabError error);

    void onShown();

    void onAdImpression(MraidFullscreenObject ad, ImpressionData impression);

    void onAdExpired(IabError error);

    void onClickOpenBrowserUrl(String url, ClickTracking tracking);

    void onClickOpenWebUrl(String url, ClickTracking tracking);

    void onClickAdUrl(String url, ClickTracking tracking);

    void onAdDismissed(MraidFullscreenObject ad);
}
