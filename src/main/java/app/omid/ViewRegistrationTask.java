package app.omid;

import android.view.View;

import app.logging.ErrorReporter;

import com.iab.omid.library.appodeal.adsession.AdSession;

public final class ViewRegistrationTask implements Runnable {
    public final AdErrorConsumer owner;
    public final View view;

    public ViewRegistrationTask(AdErrorConsumer adErrorConsumer, View view) {
        this.owner = adErrorConsumer;
        this.view = view;
    }

    @Override
    public final void run() {
        AdErrorConsumer adErrorConsumer = this.owner;
        // Failures are reported rather than thrown, so they do not escape the posting thread.
        try {
            AdSession adSession = adErrorConsumer.adSession;
            // Without a session, nothing is registered or logged.
            if (adSession != null) {
                adSession.registerAdView(this.view);
                adErrorConsumer.logEvent("registerView");
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }
}
