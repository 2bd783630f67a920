/*
 * Bundles three immutable device values of the kind handed to
 * PlaybackApi.Listener.onDeviceInfoChanged; the constructor stores them as given, without ordering
 * the two volume bounds.
 */
package player;

/**
 * The playback device: local or remote, and its volume range.
 */
public final class IconErrorCollector {
    public final boolean remote;
    public final int minVolume;
    public final int maxVolume;

    public IconErrorCollector(boolean remote, int minVolume, int maxVolume) {
        this.remote = remote;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
