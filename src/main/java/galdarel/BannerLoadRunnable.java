/*
 * Runs on the UI thread after BannerAdapter.load to build and load the inline MraidView from the
 * validated parameters and prepared markup. Any exception is logged and reported to the callback
 * as a load failure.
 */
package galdarel;

import ads.BannerAdCallback;

import app.gesture.MraidView;
import app.gesture.PlacementType;

import android.content.Context;

import core.ErrorLogger;

import errors.AdErrors;

public final class BannerLoadRunnable implements Runnable {
    public final BannerAdapter adapter;
    public final BannerAdCallback callback;
    public final Context context;
    public final String markup;
    public final MraidParams params;

    public BannerLoadRunnable(BannerAdapter adapter, MraidParams params, BannerAdCallback callback, Context context, String markup) {
        this.adapter = adapter;
        this.params = params;
        this.callback = callback;
        this.context = context;
        this.markup = markup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BannerAdCallback callback = this.callback;
        BannerAdapter bannerAdapter = this.adapter;
        try {
            MraidView.Builder mraidParams = new MraidView.Builder(PlacementType.INLINE);
            MraidParams params = this.params;
            mraidParams.loadMode = params.loadMode;
            mraidParams.preload = params.preload;
            // View events reach the banner callback through a BannerAdForwarder.
            mraidParams.listener = new BannerAdForwarder(callback);
            // Null when measurement is off; otherwise the view shares the adapter's session.
            mraidParams.measurementSession = bannerAdapter.measurementSession;
            // The view is stored in the adapter before load is called, so destroy and show can
            // reach it while it is still loading.
            Context context = this.context;
            (bannerAdapter.mraidView = new MraidView(context, mraidParams)).load(this.markup);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
            callback.onAdLoadFailed(AdErrors.withCause("Exception loading MRAID banner object", throwable));
        }
    }
}
