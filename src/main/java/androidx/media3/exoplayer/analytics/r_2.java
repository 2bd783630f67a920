package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Forwards one captured float with its event time to AnalyticsListener.I, unchanged for every
 * listener.
 */
public final class r_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final float c;

    public r_2(AnalyticsListener.EventTime eventTime, float f) {
        this.b = eventTime;
        this.c = f;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        float f = this.c;
        analyticsListener.I(this.b, f);
    }
}
