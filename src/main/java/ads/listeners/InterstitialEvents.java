package ads.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;

import java.util.Map;

/**
 * This class helps to notify interstitial events to the listener
 */
public final class InterstitialEvents {
    /**
     * This event notifies that click event occurred
     */
    public static void notifyInterstitialClicked(InterstitialSmashListener listener, Map smashInfo) {
        // Every method here only forwards to the listener. smashInfo is never read, and a null
        // listener throws NullPointerException.
        listener.onInterstitialAdClicked();
    }
    /**
     * This event notifies that close event occurred
     */
    public static void notifyInterstitialClosed(InterstitialSmashListener listener, Map smashInfo) {
        listener.onInterstitialAdClosed(); // The ad closed
    }
    /**
     * This event notifies that the interstitial failed to load
     */
    public static void notifyInterstitialLoadFailed(InterstitialSmashListener listener, IronSourceError error, Map smashInfo) {
        // The error object is passed through as it came in.
        listener.onInterstitialAdLoadFailed(error);
    }
    /**
     * This event notifies that the interstitial opened
     */
    public static void notifyInterstitialOpened(InterstitialSmashListener listener, Map smashInfo) {
        listener.onInterstitialAdOpened(); // The ad was opened
    }

    /**
     * Ready, show-succeeded and visible are separate callbacks; each is forwarded only when its
     * own method is called.
     */
    public static void notifyInterstitialReady(InterstitialSmashListener listener, Map smashInfo) {
        listener.onInterstitialAdReady(); // The ad is now ready to be shown
    }

    public static void notifyInterstitialShowFailed(InterstitialSmashListener listener, IronSourceError error, Map smashInfo) {
        // A failed show reports its error separately from a failed load.
        listener.onInterstitialAdShowFailed(error);
    }

    public static void notifyInterstitialShowSucceeded(InterstitialSmashListener listener, Map smashInfo) {
        listener.onInterstitialAdShowSucceeded();
    }

    public static void notifyInterstitialVisible(InterstitialSmashListener listener, Map smashInfo) {
        listener.onInterstitialAdVisible();
    }

    /**
     * Init results are forwarded like the other events, with no state kept here.
     */
    public static void notifyInterstitialInitFailed(InterstitialSmashListener listener, IronSourceError error, Map smashInfo) {
        listener.onInterstitialInitFailed(error);
    }

    public static void notifyInterstitialInitSuccess(InterstitialSmashListener listener, Map smashInfo) {
        listener.onInterstitialInitSuccess();
    }
}
