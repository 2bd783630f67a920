/*
 * CREATOR rebuilds a group from the int under KEY_LENGTH; a Bundle without that key gives length
 * 0, because Bundle.getInt defaults to 0.
 */
package tracks;

import android.os.Bundle;

import media.BundleStorable;

/** A group of tracks of the same content; the Bundle keeps its track count. */
public class TrackGroupInfo implements BundleStorable {
    public static final String KEY_LENGTH = "length";
    public static final BundleStorable.Creator CREATOR = bundle -> new TrackGroupInfo(bundle.getInt(KEY_LENGTH));

    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
