/*
 * Keeps the varargs array as given, without copying it, and caches its length; a call with no
 * arguments gives length 0.
 */
package app.tasks;

import playback.TrackFormat;

/** A group of tracks of the same content in different formats. */
public class TrackGroupData {
    public final TrackFormat[] formats;
    public final int length;

    public TrackGroupData(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
