package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

public final class o_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    /**
     * The media item is accepted but not stored; only the event time and the int reach listener g.
     */
    public o_2(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int n) {
        this.b = eventTime;
        this.c = n;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        int n = this.c;
        analyticsListener.g(this.b, n);
    }
}
