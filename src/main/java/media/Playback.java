/*
 * Groups a command holder and a loading listener whose two callbacks default to doing nothing.
 */
package media;

public final class Playback {
    /** The commands a player offers. */
    public static final class Commands {
    }

    /** Hears whether the player is loading. */
    public interface Listener {
        default void onLoadingChanged(boolean isLoading) {}

        default void onIsLoadingChanged(boolean isLoading) {}
    }
}
