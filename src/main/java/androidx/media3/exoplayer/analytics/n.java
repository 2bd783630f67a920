package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import listeners.ListenerGroup;

import playback.MediaItemHolder;
import playback.Player;

public final class n implements ListenerSet.Event, ListenerGroup.Action {
    public final int kind;
    public final int c;
    public final Object d;

    /**
     * The second argument becomes the selector kind and the first becomes the forwarded int c, the
     * reverse of the field order.
     */
    public n(int n, int n2, Object object) {
        this.kind = n2;
        this.d = object;
        this.c = n;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            default: {
                ((Player.Listener)object).onMediaItemTransition((MediaItemHolder)this.d, this.c);
                return;
            }
            // With kind 0, d is an event time. With any other kind, d is a MediaItemHolder, so the
            // same field holds unrelated types.
            case 0: 
        }
        ((AnalyticsListener)object).H((AnalyticsListener.EventTime)this.d, this.c);
    }
}
