/*
 * Stores an event time, a boolean and an int reason, and invoke passes all three to
 * AnalyticsListener.b in that order.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class v_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;
    public final int reason;

    public v_2(AnalyticsListener.EventTime eventTime, boolean value, int reason) {
        this.eventTime = eventTime;
        this.value = value;
        this.reason = reason;
    }

    /**
     * The argument must be an AnalyticsListener, or the cast throws.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).b(this.eventTime, this.value, this.reason);
    }
}
