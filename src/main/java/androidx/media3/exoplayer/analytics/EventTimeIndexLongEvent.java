/*
 * Listener event that delivers an EventTime, an index and one long to p on each AnalyticsListener,
 * with the arguments ordered index, value, event time.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class EventTimeIndexLongEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long value;

    /**
     * Only j becomes value; j2 is not kept.
     */
    public EventTimeIndexLongEvent(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.value = j;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).p(this.windowIndex, this.value, this.eventTime);
    }
}
