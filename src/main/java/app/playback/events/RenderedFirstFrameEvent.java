/*
 * Forwards a first-rendered-frame notification to the player's analytics listener. Then, only when
 * the rendered output is still the player's current output, it sends a further event through the
 * player's event handler.
 */
package app.playback.events;

import app.adapters.StoreAdTask;
import app.adapters.SwitchingCallback;
import app.player.PlayerCore;
import app.util.Platform;

public final class RenderedFirstFrameEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object output;
    public final long timeMs;

    public RenderedFirstFrameEvent(EventDispatcher dispatcher, Object output, long timeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        PlayerCore.Listener listener = this.dispatcher.listener;
        int i = Platform.version;
        PlayerCore player = listener.collector;
        StoreAdTask analyticsListener = player.analyticsListener;
        long timeMs = this.timeMs;
        Object output = this.output;
        analyticsListener.onRenderedFirstFrame(timeMs, output);
        // Reference comparison: a frame rendered to an output that has since been replaced
        // notifies analytics only.
        if (player.currentOutput == output) {
            player.eventHandler.sendEvent(26, new SwitchingCallback(14));
        }
    }
}
