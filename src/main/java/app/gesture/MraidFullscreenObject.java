/*
 * show displays the view only once, guarded by shown. The viewListener callbacks set loaded,
 * record shownAt in onShown and compute completed in onClose before telling listener. view and
 * listener must be set before the view reports events or show is called. destroy releases the view
 * and clears the field.
 */
package app.gesture;

import android.app.Activity;
import android.os.SystemClock;

import adviews.BannerViewListener;
import adviews.InterstitialViewListener;

import clicktracking.ClickTracking;

import iab.IabError;

import impression.ImpressionData;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fullscreen MRAID ad: its view reports to viewListener, which passes the events on to
 * listener. The ad counts as completed when it is closed no sooner than skipOffset seconds after
 * it was shown.
 */
public final class MraidFullscreenObject {
    /**
     * Shared by all instances, so each object gets a distinct id starting at 1.
     */
    private static final AtomicInteger ids = new AtomicInteger();
    public final int id = ids.incrementAndGet();
    public boolean loaded;
    public MraidView view;
    public InterstitialViewListener listener;
    /**
     * compareAndSet on this flag lets show take effect only once, even with concurrent calls.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * Uptime in ms taken at onShown; stays 0 if onShown never ran.
     */
    private long shownAt;

    public final BannerViewListener viewListener = new BannerViewListener() {
        @Override
        public void onAdLoaded(MraidView adView) {
            loaded = true;
            listener.onAdLoaded(MraidFullscreenObject.this);
        }

        @Override
        public void onAdLoadFailed(IabError error) {
            listener.onAdLoadFailed(error);
        }

        @Override
        public void onAdShowFailed(IabError error) {
            listener.onAdShowFailed(error);
        }

        @Override
        public void onClose() {
            MraidView adView = view;
            // Example: with skipOffset 5, a close 4200 ms after onShown gives false, and one at
            // 5000 ms or later gives true. With no view, completed is false.
            completed.set(adView != null && SystemClock.uptimeMillis() - shownAt >= adView.params.skipOffset * 1000L);
            listener.onAdDismissed(MraidFullscreenObject.this);
        }

        @Override
        public void onAdImpression(MraidView adView, ImpressionData impression) {
            listener.onAdImpression(MraidFullscreenObject.this, impression);
        }

        @Override
        public void onShown() {
            // Uses the same uptime clock as onClose, so the two readings compare directly.
            shownAt = SystemClock.uptimeMillis();
            listener.onShown();
        }

        @Override
        public void onAdExpired(IabError error) {
            listener.onAdExpired(error);
        }

        @Override
        public void onClickOpenBrowserUrl(MraidView adView, String url, ClickTracking tracking) {
            listener.onClickOpenBrowserUrl(url, tracking);
        }

        @Override
        public void onClickOpenWebUrl(MraidView adView, String url, ClickTracking tracking) {
            listener.onClickOpenWebUrl(url, tracking);
        }

        @Override
        public void onClickOpenDirectUrl(MraidView adView, String url, ClickTracking tracking) {
            // Direct urls go to listener.onClickAdUrl, not to a method with a matching name.
            listener.onClickAdUrl(url, tracking);
        }

        @Override
        public void onUrlChanged(String url) {
        }
    };

    public MraidView getAdView() {
        return view;
    }

    public void show(Activity activity) {
        // Any later call does nothing, since this class never resets shown.
        if (shown.compareAndSet(false, true)) {
            view.show(activity);
        }
    }

    /**
     * Unlike the viewListener callbacks, this checks listener for null first.
     */
    public void onShowError(IabError error) {
        if (listener != null) {
            listener.onAdShowFailed(error);
        }
    }

    public void destroy() {
        // Once view is cleared, a later onClose counts the ad as not completed.
        if (view != null) {
            view.destroy();
            view = null;
        }
    }
}
