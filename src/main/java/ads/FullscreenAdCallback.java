/*
 * Joins load failure and reward events with the loaded, shown, clicked, finished, closed and
 * expiry callbacks.
 */
package ads;

import errors.AdError;

import reward.RewardListener;

public interface FullscreenAdCallback extends AdCallback, RewardListener {
    void onAdLoaded();

    void onAdShowFailed(AdError error);

    void onAdShown();

    void onAdExpired();

    void onAdClicked();

    void onAdFinished();

    void onAdClosed();
}
