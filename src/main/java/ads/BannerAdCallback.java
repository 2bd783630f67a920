/*
 * Adds the banner's loaded view, show, expiry, click and visibility-source events to the
 * load-failure callback.
 */
package ads;

import app.gesture.MraidView;

import core.VisibilitySource;

import errors.AdError;

public interface BannerAdCallback extends AdCallback {
    void setVisibilitySource(VisibilitySource source);

    void onAdLoaded(MraidView adView);

    void onAdShowFailed(AdError error);

    void onAdShown();

    void onAdExpired();

    void onAdClicked();
}
