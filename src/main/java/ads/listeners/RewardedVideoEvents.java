/*
 * Static relays from rewarded video lifecycle events to a RewardedVideoSmashListener, covering
 * init, load, availability, open, start, visible, click, end, reward, close and show failure. Each
 * method makes exactly one call on the listener and passes on an error or availability flag where
 * the event has one. No method checks the listener, so a null listener throws
 * NullPointerException.
 */
package ads.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;

import java.util.Map;

/**
 * This class helps to notify rewarded video events to the listener
 */
public final class RewardedVideoEvents {
    public static void notifyRewardedVideoClicked(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdClicked();
    }

    public static void notifyRewardedVideoClosed(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdClosed();
    }

    public static void notifyRewardedVideoEnded(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdEnded();
    }

    public static void notifyRewardedVideoOpened(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdOpened();
    }

    public static void notifyRewardedVideoRewarded(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdRewarded();
    }

    /**
     * Show failure has its own listener method, separate from the load and init failures below, so
     * a caller must pick the relay that matches the stage that failed.
     */
    public static void notifyRewardedVideoShowFailed(RewardedVideoSmashListener listener, IronSourceError error, Map smashInfo) {
        listener.onRewardedVideoAdShowFailed(error);
    }

    public static void notifyRewardedVideoStarted(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdStarted();
    }

    public static void notifyRewardedVideoVisible(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoAdVisible();
    }

    /**
     * The boolean goes through as given, so this one relay reports both a video becoming available
     * (true) and ceasing to be available (false).
     */
    public static void notifyRewardedVideoAvailabilityChanged(RewardedVideoSmashListener listener, boolean isRewardedAvailable, Map smashInfo) {
        listener.onRewardedVideoAvailabilityChanged(isRewardedAvailable);
    }

    public static void notifyRewardedVideoInitFailed(RewardedVideoSmashListener listener, IronSourceError error, Map smashInfo) {
        listener.onRewardedVideoInitFailed(error);
    }

    public static void notifyRewardedVideoInitSuccess(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoInitSuccess();
    }

    public static void notifyRewardedVideoLoadFailed(RewardedVideoSmashListener listener, IronSourceError error, Map smashInfo) {
        listener.onRewardedVideoLoadFailed(error);
    }

    public static void notifyRewardedVideoLoadSuccess(RewardedVideoSmashListener listener, Map smashInfo) {
        listener.onRewardedVideoLoadSuccess();
    }
}
