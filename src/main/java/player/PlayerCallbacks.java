/*
 * Declares a listener that gets play-when-ready and the playback state code together.
 */
package player;

public final class PlayerCallbacks {
    public interface StateListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
