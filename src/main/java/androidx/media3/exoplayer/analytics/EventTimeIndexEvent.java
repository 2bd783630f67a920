/*
 * Listener event that passes a stored EventTime and int index to O on each AnalyticsListener that
 * the ListenerSet supplies.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class EventTimeIndexEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public EventTimeIndexEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.eventTime = eventTime;
        this.windowIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).O(this.eventTime, this.windowIndex);
    }
}
