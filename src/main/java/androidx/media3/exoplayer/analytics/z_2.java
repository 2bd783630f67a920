/*
 * Records a reason, the old and new PositionInfo and an event time, and invoke passes all four to
 * AnalyticsListener.e in the same order the constructor takes them.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class z_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * eventTime comes last here, as in the call to e, though it is the first field declared.
     */
    public z_2(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener)object).e(this.reason, this.oldPosition, this.newPosition, this.eventTime);
    }
}
