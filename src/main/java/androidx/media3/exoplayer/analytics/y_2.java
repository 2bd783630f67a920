/*
 * Holds an event time and an int, and invoke forwards them to AnalyticsListener.k unchanged.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class y_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public y_2(AnalyticsListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Passing anything but an AnalyticsListener makes the cast throw.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).k(this.eventTime, this.value);
    }
}
