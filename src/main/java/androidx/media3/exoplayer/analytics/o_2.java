/*
 * Stores an event time and an int, and on invoke passes both to the listener's g method.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

public final class o_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public o_2(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Passing anything but an AnalyticsListener makes the cast throw ClassCastException.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).g(this.eventTime, this.value);
    }
}
