/*
 * Runs on the UI thread after InterstitialAdapter.load. It builds an MraidFullscreenObject around
 * a new interstitial MraidView, copies every display setting from the validated parameters, and
 * starts loading the prepared markup. View events go to the fullscreen object's viewListener,
 * while the object's own listener forwards to the ad callback. Any exception is logged and
 * reported as a load failure.
 */
package galdarel;

import ads.FullscreenAdCallback;

import app.gesture.MraidView;
import app.gesture.MraidFullscreenObject;
import app.gesture.MraidType;
import app.gesture.PlacementType;

import android.content.Context;

import core.ErrorLogger;

import errors.AdErrors;

import measurement.WebMeasurementSession;

public final class InterstitialLoadRunnable implements Runnable {
    public final InterstitialAdapter adapter;
    public final Context context;
    public final FullscreenAdCallback listener;
    public final String markup;
    public final MraidParams params;

    public InterstitialLoadRunnable(InterstitialAdapter adapter, MraidParams params, Context context, FullscreenAdCallback listener, String markup) {
        this.adapter = adapter;
        this.params = params;
        this.context = context;
        this.listener = listener;
        this.markup = markup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FullscreenAdCallback callback = this.listener;
        InterstitialAdapter interstitialAdapter = this.adapter;
        try {
            // A new fullscreen object is made on each run, so a repeated run replaces the
            // adapter's mraidObject.
            MraidFullscreenObject mraidFullscreenObject = new MraidFullscreenObject();
            MraidView.Builder mraidParams = new MraidView.Builder(PlacementType.INTERSTITIAL);
            MraidParams params = this.params;
            mraidParams.loadMode = params.loadMode;
            mraidParams.preload = params.preload;
            // Skip offsets are set only here; the banner builder never receives them.
            mraidParams.skipOffset = params.skipOffset;
            mraidParams.companionSkipOffset = params.companionSkipOffset;
            Context context = this.context;
            // The session, possibly null, goes to the view; only a rewarded ad gets a reward listener.
            WebMeasurementSession session = interstitialAdapter.measurementSession;
            mraidFullscreenObject.listener = new InterstitialAdForwarder(context, callback,
                    interstitialAdapter.mraidType == MraidType.Rewarded ? callback : null);
            mraidParams.useNativeClose = params.useNativeClose;
            mraidParams.closeStyle = params.closeStyle;
            mraidParams.countdownStyle = params.countdownStyle;
            mraidParams.storeUrl = params.storeUrl;
            mraidParams.progressStyle = params.progressStyle;
            mraidParams.progressDuration = params.progressDuration;
            mraidParams.ignoreSafeArea = params.ignoreSafeArea;
            mraidParams.measurementSession = session;
            mraidParams.listener = mraidFullscreenObject.viewListener;
            MraidView mraidView = mraidFullscreenObject.view = new MraidView(context, mraidParams);
            // The object is published to the adapter before load starts, so show and destroy can
            // reach it. If the view constructor throws, mraidObject keeps its earlier value.
            interstitialAdapter.mraidObject = mraidFullscreenObject;
            mraidView.load(this.markup);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
            callback.onAdLoadFailed(AdErrors.withCause("Exception loading MRAID fullscreen object", throwable));
        }
    }
}
