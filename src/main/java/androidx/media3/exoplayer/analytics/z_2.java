package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class z_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final Player.PositionInfo d;
    public final Player.PositionInfo e;

    /**
     * The constructor takes the event time last, and listener e is called in the same order: the
     * int, both positions, then the event time.
     */
    public z_2(int n, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, AnalyticsListener.EventTime eventTime) {
        this.b = eventTime;
        this.c = n;
        this.d = positionInfo;
        this.e = positionInfo2;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        analyticsListener.e(this.c, this.d, this.e, this.b);
    }
}
