/*
 * Player contract with a listener and an Events wrapper around event flags.
 */
package playback;

import listeners.EventFlags;

public interface Player {
    interface Listener {
        /**
         * Every callback does nothing by default, so a listener overrides only the ones it needs.
         */
        default void onEvents(Player player, Events events) {}

        default void onMediaItemTransition(MediaItemHolder item, int reason) {}

        default void onPlayerError(PlaybackError error) {}
    }

    final class Events {
        public final EventFlags flags;

        public Events(EventFlags flags) {
            this.flags = flags;
        }
    }
}
