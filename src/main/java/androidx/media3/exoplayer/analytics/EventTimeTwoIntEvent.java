/*
 * Listener event that passes a stored EventTime and two ints, in constructor order, to h on each
 * AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class EventTimeTwoIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final int value;

    public EventTimeTwoIntEvent(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.value = i2;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).h(this.eventTime, this.windowIndex, this.value);
    }
}
