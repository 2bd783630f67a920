/*
 * Describes one group of a track list: the group info, an adaptive flag, and two per-track arrays
 * for support and selection, along with the digit keys of its bundle form.
 */
package media;

import tracks.TrackGroupInfo;

public final class TrackList {
    /** A track group with each track's support and selection, and whether it may adapt. */
    public static final class Group implements BundleStorable {
        public static final String KEY_TRACK_GROUP = "0";
        public static final String KEY_TRACK_SUPPORT = "1";
        public static final String KEY_TRACK_SELECTED = "3";
        public static final String KEY_ADAPTIVE_SUPPORTED = "4";

        public final TrackGroupInfo group;
        public final boolean adaptiveSupported;
        /**
         * Both arrays are stored by reference, not copied. Index i in trackSupport and index i in
         * trackSelected describe the same track, and the constructor does not check that the
         * lengths agree.
         */
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public Group(TrackGroupInfo group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.group = group;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }
    }
}
