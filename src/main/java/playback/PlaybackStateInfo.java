/*
 * Wraps a single player reference, fixed at construction.
 */
package playback;

/** The player's state; events is the player that listeners are told about. */
public final class PlaybackStateInfo {
    public final Player events;

    public PlaybackStateInfo(Player events) {
        this.events = events;
    }
}
