/*
 * Pairs an event time with an int, and invoke forwards both to AnalyticsListener.o.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class u_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public u_2(AnalyticsListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Any argument that is not an AnalyticsListener makes the cast throw.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).o(this.eventTime, this.value);
    }
}
