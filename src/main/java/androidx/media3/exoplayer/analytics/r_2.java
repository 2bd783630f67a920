/*
 * Carries an event time and a float value that invoke hands to AnalyticsListener.I as they are.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class r_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float value;

    public r_2(AnalyticsListener.EventTime eventTime, float value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * A non-AnalyticsListener argument makes the cast throw ClassCastException.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).I(this.eventTime, this.value);
    }
}
