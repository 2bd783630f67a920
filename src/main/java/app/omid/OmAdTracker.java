/*
 * Pairs an optional Open Measurement ad session with logging. Events go to the app log with the
 * prefix OMSDK, whether or not adSession is set.
 */
package app.omid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.Logger;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** The Open Measurement tracker of one ad: its session, and a log of what it did. */
public final class OmAdTracker {
    @Nullable
    public AdSession adSession;

    public void logEvent(@NonNull String event) {
        Logger.info("OMSDK: " + event);
    }
}
