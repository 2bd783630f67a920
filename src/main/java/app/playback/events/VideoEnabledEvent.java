/*
 * Delivers a processed video frame count and a time value to the analytics listener's
 * onVideoFramesProcessed on the handler's thread.
 */
package app.playback.events;

import app.player.PlayerCore;
import app.util.Platform;

public final class VideoEnabledEvent implements Runnable {
    public final int count;
    public final EventDispatcher dispatcher;
    public final long timeMs;

    /**
     * Argument order differs from field order: count, then time, then the dispatcher.
     */
    public VideoEnabledEvent(int count, long timeMs, EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.timeMs = timeMs;
        this.count = count;
    }

    @Override
    public final void run() {
        PlayerCore.Listener listener = this.dispatcher.listener;
        int i = Platform.version;
        listener.collector.analyticsListener.onVideoFramesProcessed(this.count, this.timeMs);
    }
}
