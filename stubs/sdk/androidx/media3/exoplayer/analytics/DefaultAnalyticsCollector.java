// Stand-in for AndroidX Media3's analytics collector (androidx.media3.exoplayer.analytics): keeps its clock and, in f, the event times.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Clock;

public class DefaultAnalyticsCollector {
    public final Clock clock;

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }

    public final android.util.SparseArray<AnalyticsListener.EventTime> f = new android.util.SparseArray<>();
}
