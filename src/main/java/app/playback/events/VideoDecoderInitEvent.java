/*
 * Carries a video decoder's name, the timestamp at which it finished initializing and how long
 * initialization took, and on run hands all three to the player's analytics listener.
 */
package app.playback.events;

import app.player.PlayerCore;
import app.util.Platform;

public final class VideoDecoderInitEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final String decoderName;
    public final long initializationDurationMs;
    public final long initializedTimestampMs;

    /**
     * The constructor takes the timestamp before the duration; swapping the two long arguments
     * would still compile.
     */
    public VideoDecoderInitEvent(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        PlayerCore.Listener listener = this.dispatcher.listener;
        int i = Platform.version;
        listener.collector.analyticsListener.onVideoDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
    }
}
