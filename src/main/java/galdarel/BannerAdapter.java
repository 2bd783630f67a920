/*
 * Loads and shows an MRAID inline banner. load validates the mediation parameters and optionally
 * rewrites the markup through a measurement session. It then posts a BannerLoadRunnable to the UI
 * thread, which creates the MraidView and stores it in mraidView. show, trackImpression and
 * destroy then act on that view and session, with atomic flags keeping show and impression
 * tracking to a single effective call.
 */
package galdarel;

import ads.AdCallback;
import ads.AdRequestParams;
import ads.BannerAd;
import ads.BannerAdCallback;
import ads.BannerAdRequestParams;
import ads.MediationParams;

import app.gesture.MraidView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import core.ErrorLogger;
import core.UiThread;
import core.VisibilitySource;

import iab.LoadMode;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

import measurement.FinishSessionTask;
import measurement.ImpressionTask;
import measurement.WebMeasurementSession;

public final class BannerAdapter extends BannerAd {
    /**
     * Stays null until BannerLoadRunnable assigns it on the UI thread, and is cleared again by
     * destroy.
     */
    @Nullable
    @VisibleForTesting
    public MraidView mraidView;
    @Nullable
    public WebMeasurementSession measurementSession;
    @NonNull
    public final AtomicBoolean shown = new AtomicBoolean(false);

    @Override
    public final void load(@NonNull ContextProvider providerContext, @NonNull AdCallback adCallback, @NonNull AdRequestParams requestParams, @NonNull MediationParams mediationParams, @NonNull NetworkAdUnit networkAdUnit) throws Throwable {
        final BannerAdCallback callback = (BannerAdCallback) adCallback;
        final BannerAdRequestParams bannerRequestParams = (BannerAdRequestParams) requestParams;
        MraidParams params = new MraidParams(mediationParams);
        // validate is given the callback; on false, load returns without creating a session or
        // posting any work.
        if (!params.validate(callback)) {
            return;
        }
        // Full loads take visibility from BidMachine; every other load mode uses All.
        callback.setVisibilitySource(params.loadMode == LoadMode.FullLoad ? VisibilitySource.BidMachine : VisibilitySource.All);
        Context context = providerContext.getApplicationContext();
        String markup = params.markup;
        String markupToLoad = markup;
        // With measurement on, the session rewrites the markup and is kept in measurementSession. Otherwise
        // the raw markup is loaded.
        if (params.measurementEnabled) {
            this.measurementSession = new WebMeasurementSession(true);
            markupToLoad = this.measurementSession.prepareMarkup(markup);
        }
        // The view is built on the UI thread, so mraidView stays null until this task runs.
        UiThread.post(new BannerLoadRunnable(this, params, callback, context, markupToLoad));
    }

    @Override
    public final void destroy() {
        // Local copy, because measurementSession is cleared below before the posted task runs.
        WebMeasurementSession measurementSession = this.measurementSession;
        if (measurementSession != null) {
            Runnable destroyTask = new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        BannerAdapter bannerAdapter = BannerAdapter.this;
                        MraidView view = bannerAdapter.mraidView;
                        if (view != null) {
                            view.destroy();
                            bannerAdapter.mraidView = null;
                        }
                    } catch (Throwable t) {
                        ErrorLogger.log(t);
                    }
                }
            };
            // FinishSessionTask gets a handler on the calling thread's looper, falling back to the
            // main looper when this thread has none, because a Handler needs a looper.
            Looper looper = Looper.myLooper();
            Looper currentLooper = looper == null ? Looper.getMainLooper() : looper;
            Handler handler = new Handler(currentLooper);
            // The view is destroyed by the task once the measurement session is finished
            UiThread.post(new FinishSessionTask(measurementSession, destroyTask, handler));
            this.measurementSession = null;
            return;
        }
        // Without a session the view is destroyed at once on the calling thread.
        if (this.mraidView != null) {
            this.mraidView.destroy();
            this.mraidView = null;
        }
    }

    @Override
    public final void trackImpression() {
        // compareAndSet allows at most one ImpressionTask per session however often this is
        // called; with no session it does nothing.
        if (this.measurementSession != null && this.measurementSession.impressionRecorded.compareAndSet(false, true)) {
            UiThread.post(new ImpressionTask(this.measurementSession));
        }
    }

    @Override
    public final void show(@Nullable RendererConfiguration rendererConfiguration) throws Throwable {
        // shown is set by the first show and never by destroy, so only the
        // first show can display the view.
        if (this.shown.compareAndSet(false, true) && this.mraidView != null) {
            this.mraidView.show(null);
        }
    }
}
