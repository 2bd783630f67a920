package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import app.adapters.CueTimingHandler;

import functions.Supplier;

import listeners.EventFlags;
import listeners.ListenerGroup;

import playback.PlaybackStateInfo;
import playback.Player;

import playerevents.PlayerEvents;

import playerstate.PlayerStateSnapshot;

import results.ResultSource;

/**
 * One holder for four callback types with no shared meaning for c. Only invoke reads kind, and each
 * method casts c to its own type.
 */
public final class i implements ListenerSet.Event, ResultSource.Listener, Supplier, ListenerGroup.EventCallback {
    public final int kind;
    public final Object c;

    /**
     * The arguments come in the reverse order of the fields: the object first, then the selector.
     */
    public i(Object object, int n) {
        this.kind = n;
        this.c = object;
    }

    @Override
    public void dispatch(Object object, EventFlags i) {
        ((Player.Listener)object).onEvents(((PlaybackStateInfo)this.c).events, new Player.Events(i));
    }

    @Override
    public Object get() {
        // get ignores kind, so c must be a String whenever this is used as a Supplier.
        return CueTimingHandler.concatPair("BidTokenId from bidPayload - ", (String)this.c);
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            default: {
                PlayerStateSnapshot playerStateSnapshot = (PlayerStateSnapshot)this.c;
                ((PlayerEvents.Listener)object).onPlayWhenReadyChanged(playerStateSnapshot.playWhenReady, playerStateSnapshot.reason);
                return;
            }
            // Case 0 falls out of the switch to the analytics call. Any other kind uses the player
            // snapshot branch.
            case 0: 
        }
        ((AnalyticsListener)object).d((AnalyticsListener.EventTime)this.c);
    }
}
