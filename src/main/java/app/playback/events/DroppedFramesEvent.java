/*
 * Captures a dropped-frame count and the elapsed milliseconds so they can be posted and later
 * handed to the player's analytics listener on the handler's thread.
 */
package app.playback.events;

import app.player.PlayerCore;
import app.util.Platform;

public final class DroppedFramesEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final int droppedFrames;
    public final long elapsedMs;

    public DroppedFramesEvent(int droppedFrames, long elapsedMs, EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        // Requires the dispatcher's listener to be non-null when run.
        PlayerCore.Listener listener = this.dispatcher.listener;
        int i = Platform.version;
        listener.collector.analyticsListener.onDroppedFrames(this.droppedFrames, this.elapsedMs);
    }
}
