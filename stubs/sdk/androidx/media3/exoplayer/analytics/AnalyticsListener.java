// Stand-in for AndroidX Media3's analytics listener (androidx.media3.exoplayer.analytics), under
// the shrunk method names that the app calls.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Tracks;

public interface AnalyticsListener {
    final class EventTime {
    }

    default void d(EventTime eventTime) {}

    default void s(EventTime eventTime, Tracks tracks) {}

    default void H(EventTime eventTime, int state) {}
}
