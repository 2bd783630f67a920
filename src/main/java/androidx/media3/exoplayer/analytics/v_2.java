package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Stores a boolean and an int; the listener receives them in that order after the event time.
 */
public final class v_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int d;

    public v_2(AnalyticsListener.EventTime eventTime, boolean bl, int n) {
        this.b = eventTime;
        this.c = bl;
        this.d = n;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        int n = this.d;
        analyticsListener.b(this.b, this.c, n);
    }
}
