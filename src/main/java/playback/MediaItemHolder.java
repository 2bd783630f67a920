/*
 * A media item holder class that declares no members.
 */
package playback;

public final class MediaItemHolder {
}
