/*
 * Hands one round's events to a listener as an immutable Snapshot that wraps the EventFlags
 * gathered for that round.
 */
package player;

import listeners.EventFlags;

/** The events of one round of listener calls, handed to a listener as a snapshot. */
public final class PlayerEvents {
    public interface Listener {
        void onEvents(Snapshot events);
    }

    public static final class Snapshot {
        /**
         * Stored as passed in; the Snapshot makes no copy of the flags.
         */
        public final EventFlags flags;

        public Snapshot(EventFlags flags) {
            this.flags = flags;
        }
    }
}
