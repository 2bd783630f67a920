/*
 * Immutable record of one loading flag, fixed at construction.
 */
package media;

/** A player's state as its listeners see it. */
public class PlaybackState {
    public final boolean isLoading;

    public PlaybackState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
