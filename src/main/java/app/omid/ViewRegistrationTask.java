package app.omid;

import android.view.View;

import app.logging.ErrorReporter;

import com.iab.omid.library.appodeal.adsession.AdSession;

/**
 * Runnable that registers a view with its tracker's ad session and logs "registerView"; it does
 * nothing while the session is null, and any failure is reported instead of thrown.
 */
public final class ViewRegistrationTask implements Runnable {
    public final OmAdTracker owner;
    public final View view;

    public ViewRegistrationTask(OmAdTracker tracker, View view) {
        this.owner = tracker;
        this.view = view;
    }

    @Override
    public final void run() {
        OmAdTracker tracker = this.owner;
        try {
            // The session is read when run executes, not when the task is built.
            AdSession adSession = tracker.adSession;
            if (adSession != null) {
                adSession.registerAdView(this.view);
                tracker.logEvent("registerView");
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }
}
