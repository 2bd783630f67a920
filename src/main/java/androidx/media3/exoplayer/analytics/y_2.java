package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Forwards one captured int with its event time to AnalyticsListener.k, unchanged for every
 * listener.
 */
public final class y_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public y_2(AnalyticsListener.EventTime eventTime, int n) {
        this.b = eventTime;
        this.c = n;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        int n = this.c;
        analyticsListener.k(this.b, n);
    }
}
