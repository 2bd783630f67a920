/*
 * Declares a listener that receives the new IconErrorCollector whenever the device info changes.
 */
package player;

public final class PlaybackApi {
    public interface Listener {
        void onDeviceInfoChanged(IconErrorCollector deviceInfo);
    }
}
