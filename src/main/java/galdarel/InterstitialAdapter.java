/*
 * Loads and shows an MRAID fullscreen ad of a fixed MraidType. load validates the mediation
 * parameters, prepares the markup through an optional measurement session, and posts an
 * InterstitialLoadRunnable to the UI thread, which builds the MraidFullscreenObject and stores it
 * in mraidObject. show checks that object, puts it in MraidActivity.f under its id and launches
 * MraidActivity. destroy releases the object, waiting on the session first when there is one.
 */
package galdarel;

import ads.AdCallback;
import ads.AdRequestParams;
import ads.FullscreenAd;
import ads.FullscreenAdCallback;
import ads.FullscreenAdRequestParams;
import ads.MediationParams;

import app.gesture.MraidFullscreenObject;
import app.gesture.MraidLog;
import app.gesture.MraidType;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.utils.Logger;

import core.ErrorLogger;
import core.UiThread;

import errors.AdErrors;

import iab.IabError;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.mraid.MraidActivity;

import measurement.FinishSessionTask;
import measurement.WebMeasurementSession;

public final class InterstitialAdapter extends FullscreenAd {
    /**
     * Assigned by InterstitialLoadRunnable on the UI thread; null until then and after destroy.
     */
    @Nullable
    public MraidFullscreenObject mraidObject;
    @Nullable
    public WebMeasurementSession measurementSession;
    /**
     * Fixed at construction, sent to MraidActivity as an extra, and read by the load task to
     * decide whether a reward listener is attached.
     */
    @NonNull
    public final MraidType mraidType;

    public InterstitialAdapter(@NonNull MraidType mraidType) {
        super();
        this.mraidType = mraidType;
    }

    @Override
    public final void load(@NonNull ContextProvider providerContext, @NonNull AdCallback adCallback, @NonNull AdRequestParams requestParams, @NonNull MediationParams mediationParams, @NonNull NetworkAdUnit networkAdUnit) throws Throwable {
        final FullscreenAdCallback callback = (FullscreenAdCallback) adCallback;
        final FullscreenAdRequestParams fullscreenRequestParams = (FullscreenAdRequestParams) requestParams;
        MraidParams params = new MraidParams(mediationParams);
        // On failed validation, load returns before any session or UI work.
        if (!params.validate(callback)) {
            return;
        }
        Context context = providerContext.getApplicationContext();
        String markup = params.markup;
        String markupToLoad = markup;
        // Unlike the banner, the session here is built with false, and no visibility source is
        // set.
        if (params.measurementEnabled) {
            this.measurementSession = new WebMeasurementSession(false);
            markupToLoad = this.measurementSession.prepareMarkup(markup);
        }
        UiThread.post(new InterstitialLoadRunnable(this, params, context, callback, markupToLoad));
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
                        InterstitialAdapter interstitialAdapter = InterstitialAdapter.this;
                        MraidFullscreenObject fullscreenObject = interstitialAdapter.mraidObject;
                        if (fullscreenObject != null) {
                            fullscreenObject.destroy();
                            interstitialAdapter.mraidObject = null;
                        }
                    } catch (Throwable t) {
                        ErrorLogger.log(t);
                    }
                }
            };
            // A Handler needs a looper, so the calling thread's looper is used, or the main looper
            // when this thread has none.
            Looper looper = Looper.myLooper();
            Looper currentLooper = looper == null ? Looper.getMainLooper() : looper;
            Handler handler = new Handler(currentLooper);
            // The object is destroyed by the task once the measurement session is finished
            UiThread.post(new FinishSessionTask(measurementSession, destroyTask, handler));
            this.measurementSession = null;
            return;
        }
        // With no session the object is destroyed at once.
        if (this.mraidObject != null) {
            this.mraidObject.destroy();
            this.mraidObject = null;
        }
    }

    @Override
    public final void show(@NonNull ContextProvider providerContext, @NonNull FullscreenAdCallback iAdShowCallback, @Nullable RendererConfiguration fullscreenRendererConfiguration) throws Throwable {
        // Checks run in order: missing object, not loaded or no view, already shown, then null
        // context and null type. The first three report to the show callback, the last two to the
        // object's onShowError, and each failure returns after one report.
        if (this.mraidObject == null) {
            iAdShowCallback.onAdShowFailed(AdErrors.of("MRAID fullscreen object is null"));
            return;
        }
        if (!this.mraidObject.loaded || this.mraidObject.view == null) {
            iAdShowCallback.onAdShowFailed(AdErrors.of("MRAID fullscreen object is not ready"));
            return;
        }
        if (this.mraidObject.shown.get()) {
            iAdShowCallback.onAdShowFailed(AdErrors.of("MRAID fullscreen object is already was shown"));
            return;
        }
        MraidFullscreenObject fullscreenObject = this.mraidObject;
        Context context = providerContext.getContext();
        int id = fullscreenObject.id;
        if (context == null) {
            MraidLog.error("MraidActivity", "Context is null during showing MraidActivity");
            fullscreenObject.onShowError(new IabError(2, "Context is null during showing MraidActivity"));
            return;
        }
        MraidType type = this.mraidType;
        // mraidType is final and set in the constructor, so it is null only if null was passed
        // there.
        if (type == null) {
            MraidLog.error("MraidActivity", "MraidType is null during showing MraidActivity");
            fullscreenObject.onShowError(new IabError(2, "MraidType is null during showing MraidActivity"));
            return;
        }
        try {
            // The object is put in MraidActivity.f under the same id sent as the InterstitialId
            // extra. The catch below removes it if launching throws, so no entry is left behind.
            MraidActivity.f.put(id, fullscreenObject);
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // Activity, such as the application context.
            Intent intent = new Intent(context, MraidActivity.class);
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("InterstitialId", id);
            intent.putExtra("InterstitialType", type);
            safedkStartActivity(context, intent);
        } catch (Throwable e) {
            MraidLog.logger.logError("Exception during showing MraidActivity", e);
            fullscreenObject.onShowError(IabError.fromThrowable("Exception during showing MraidActivity", e));
            MraidActivity.f.remove(id);
        }
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The call is logged first; a null intent then returns without starting anything.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
