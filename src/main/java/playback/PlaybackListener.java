/*
 * Listener whose single status callback does nothing by default, plus two empty nested types.
 */
package playback;

public interface PlaybackListener {
    final class EventInfo {
    }

    final class EventTime {
    }

    default void onStatus(state.StatusUpdate update) {}
}
