package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Carries one boolean and its event time to AnalyticsListener.x. Both fields are final, so every
 * listener sees the same captured values.
 */
public final class m implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public m(AnalyticsListener.EventTime eventTime, boolean bl) {
        this.b = eventTime;
        this.c = bl;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        boolean bl = this.c;
        AnalyticsListener.EventTime eventTime = this.b;
        analyticsListener.x(eventTime, bl);
    }
}
