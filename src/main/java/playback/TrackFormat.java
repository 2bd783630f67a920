/*
 * Holds a track's video width and height as fixed values, set once when the object is built.
 */
package playback;

/** A track's video size; -1 means unknown. */
public class TrackFormat {
    public final int width;
    public final int height;

    public TrackFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
