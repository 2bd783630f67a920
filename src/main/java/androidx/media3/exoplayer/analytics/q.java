/*
 * Keeps an event time and a boolean, and invoke forwards the pair to AnalyticsListener.B.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class q implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public q(AnalyticsListener.EventTime eventTime, boolean value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * The object given must be an AnalyticsListener, or the cast throws.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).B(this.eventTime, this.value);
    }
}
