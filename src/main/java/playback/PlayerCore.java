/*
 * Groups a playback position value with a listener for metadata, video size and cue changes.
 */
package playback;

import app.playback.events.VideoSize;
import media.MediaInfo;

import java.util.List;

public final class PlayerCore {
    /** Where playback stands: the media item index and the position in it. */
    public static final class Position {
        public final int mediaItemIndex;
        public final long positionMs;

        /**
         * Index and position are stored unchecked, so negative values are kept as given.
         */
        public Position(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    /** Hears the player's metadata, video size and cues. */
    public interface Listener {
        /**
         * All three callbacks do nothing by default.
         */
        default void onMediaMetadataChanged(MediaInfo mediaMetadata) {}

        default void onVideoSizeChanged(VideoSize videoSize) {}

        /**
         * Cues arrive as a raw List, so their element types are not checked at compile time.
         */
        default void onCues(List cues) {}
    }
}
