/*
 * Listener event that passes a stored EventTime and int to q on each AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class EventTimeIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * The long argument is not kept, and the parameters come in int, long, EventTime order.
     */
    public EventTimeIntEvent(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        this.windowIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).q(this.eventTime, this.windowIndex);
    }
}
