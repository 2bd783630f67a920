/*
 * Declares two listeners: one for play-when-ready changes with a reason code, one for the first
 * rendered frame.
 */
package playerevents;

public final class PlayerEvents {
    public interface Listener {
        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
    }

    public interface RenderListener {
        void onRenderedFirstFrame();
    }
}
