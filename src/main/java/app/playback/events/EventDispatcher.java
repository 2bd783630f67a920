/*
 * Holds an optional handler and player listener; dispatch posts a decoder-stats task onto the
 * handler, and the event runnables in this package read the listener from here when they run.
 */
package app.playback.events;

import android.os.Handler;

import androidx.annotation.Nullable;

import app.decoder.DecoderStats;
import app.player.PlayerCore;
import app.tasks.SwitchingRunnable;

public final class EventDispatcher {
    @Nullable
    public final Handler handler;
    @Nullable
    public final PlayerCore.Listener listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable PlayerCore.Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(DecoderStats counters) {
        // Synchronize on the counters so their latest values are visible.
        synchronized (counters) {
        }
        Handler handler = this.handler;
        // Without a handler the stats are dropped rather than delivered synchronously.
        if (handler != null) {
            handler.post(new SwitchingRunnable(10, this, counters));
        }
    }
}
