/*
 * A settings class that declares no fields or methods.
 */
package mediacore;

public class PlaybackSettings {
}
