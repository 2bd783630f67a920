/*
 * Declares a listener that is told when the first frame has been rendered.
 */
package player;

public final class MediaPlayerApi {
    public interface Listener {
        void onRenderedFirstFrame();
    }
}
