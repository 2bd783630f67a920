/*
 * Listener event that stores an EventTime, an int index and two longs, and passes them unchanged,
 * in constructor order, to J on each AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class EventTimeLongRangeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long startValue;
    public final long endValue;

    public EventTimeLongRangeEvent(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.startValue = j;
        this.endValue = j2;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).J(this.eventTime, this.windowIndex, this.startValue, this.endValue);
    }
}
