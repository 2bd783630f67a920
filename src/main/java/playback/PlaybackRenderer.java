/*
 * A releasable renderer and a holder that keeps one reference to it.
 */
package playback;

public interface PlaybackRenderer {
    void release();

    final class Holder {
        public final PlaybackRenderer resource;

        public Holder(PlaybackRenderer resource) {
            this.resource = resource;
        }
    }
}
