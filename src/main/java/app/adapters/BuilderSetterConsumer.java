/*
 * Every callback has an empty default body, so an implementer overrides only what it needs. The
 * nested Events pairs an EventFlags with a SparseArray of EventTime, both stored as given.
 */
package app.adapters;

public interface BuilderSetterConsumer {
    interface Builder {
    }

    interface Callback {
    }

    final class EventInfo {
    }

    final class EventTime {
    }

    final class Events {
        public final listeners.EventFlags flags;
        public final android.util.SparseArray<EventTime> eventTimes;

        public Events(listeners.EventFlags flags, android.util.SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void onPlayerError(playback.PlaybackError error) {}

    default void consume(payloads.Payload payload) {}

    default void onEvents(mediacore.CorePlayer player, Events events) {}

    default void onPositionDiscontinuity(int reason) {}
}
