/*
 * Static relays that turn banner lifecycle events (init, load, show, click, screen presented or
 * dismissed, leaving the app) into calls on a BannerSmashListener. Each event maps to one listener
 * method, and an error or the loaded view is passed on where the event has one.
 */
package ads.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;

import java.util.Map;

/**
 * This class helps to notify banner events to the listener
 */
public final class BannerEvents {
    /**
     * Calls the listener with no null check, so a null listener throws NullPointerException; every
     * method here behaves the same way.
     */
    public static void notifyBannerClicked(BannerSmashListener listener, Map smashInfo) {
        listener.onBannerAdClicked(); // The user clicked on the ad
    }

    public static void notifyBannerLeftApplication(BannerSmashListener listener, Map smashInfo) {
        listener.onBannerAdLeftApplication();
    }

    public static void notifyBannerLoadFailed(BannerSmashListener listener, IronSourceError error, Map smashInfo) {
        listener.onBannerAdLoadFailed(error);
    }

    /**
     * The loaded view and its FrameLayout layout params reach the listener unchanged; nothing here
     * adds the view to a parent.
     */
    public static void notifyBannerLoaded(BannerSmashListener listener, View moduleView, FrameLayout.LayoutParams moduleLayoutParams, Map smashInfo) {
        listener.onBannerAdLoaded(moduleView, moduleLayoutParams);
    }

    public static void notifyBannerScreenDismissed(BannerSmashListener listener, Map smashInfo) {
        listener.onBannerAdScreenDismissed(); // The user dismissed the screen
    }

    public static void notifyBannerScreenPresented(BannerSmashListener listener, Map smashInfo) {
        listener.onBannerAdScreenPresented();
    }

    public static void notifyBannerShown(BannerSmashListener listener, Map smashInfo) {
        listener.onBannerAdShown();
    }

    public static void notifyBannerInitFailed(BannerSmashListener listener, IronSourceError error, Map smashInfo) {
        listener.onBannerInitFailed(error);
    }

    public static void notifyBannerInitSuccess(BannerSmashListener listener, Map smashInfo) {
        listener.onBannerInitSuccess();
    }
}
