package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Forwards one captured boolean with its event time to AnalyticsListener.B, unchanged for every
 * listener.
 */
public final class q implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public q(AnalyticsListener.EventTime eventTime, boolean bl) {
        this.b = eventTime;
        this.c = bl;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        boolean bl = this.c;
        analyticsListener.B(this.b, bl);
    }
}
