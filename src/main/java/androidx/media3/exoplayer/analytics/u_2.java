package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Forwards one captured int with its event time to AnalyticsListener.o, unchanged for every
 * listener.
 */
public final class u_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public u_2(AnalyticsListener.EventTime eventTime, int n) {
        this.b = eventTime;
        this.c = n;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        int n = this.c;
        analyticsListener.o(this.b, n);
    }
}
