/*
 * Captures an event time and a boolean so invoke can pass both unchanged to AnalyticsListener.x.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class m implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public m(AnalyticsListener.EventTime eventTime, boolean value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * The argument must be an AnalyticsListener, or the cast throws.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).x(this.eventTime, this.value);
    }
}
