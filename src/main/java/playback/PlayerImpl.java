/*
 * Player holding mutable metadata that its relay reads.
 */
package playback;

import media.MediaInfo;

/** A player's current metadata; its EventRelay reads it for listeners. */
public class PlayerImpl {
    public MediaInfo mediaMetadata;

    public final class EventRelay {
        /**
         * Link to the enclosing player, through which the relay reads mediaMetadata.
         */
        public final PlayerImpl this$0 = PlayerImpl.this;
    }
}
