/*
 * Owns at most one VisibilityTracker at a time: startTracking stops and drops the current one
 * before building and starting a new tracker, and stopTracking stops and clears it, both under the
 * same lock.
 */
package ads.visibility;

import android.view.View;

import core.TrackingConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class ViewTracker {

    @Nullable
    @VisibleForTesting
    public VisibilityTracker tracker;
    @NonNull
    public final Object lock = new Object();

    public final void startTracking(@NonNull final View adView,
                                    @NonNull final TrackingConfig config,
                                    @NonNull final VisibilityCallback listener) {
        synchronized (lock) {
            // Calling stopTracking while already holding lock works because Java monitors are
            // reentrant.
            stopTracking();
            tracker = new VisibilityTracker(adView, config, listener);
            tracker.startTracking();
        }
    }

    public final void stopTracking() {
        synchronized (lock) {
            if (tracker != null) {
                tracker.stopTracking();
                tracker = null;
            }
        }
    }
}
