/*
 * Pairs two values fixed at construction; playbackState is a raw int that is not checked against
 * any set of states.
 */
package playback;

/** The player's play-when-ready flag and playback state at one moment. */
public final class PlaybackSnapshot {
    public final boolean playWhenReady;
    public final int playbackState;

    public PlaybackSnapshot(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }
}
