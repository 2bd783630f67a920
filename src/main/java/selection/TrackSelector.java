/*
 * Describes a forced track choice as a Bundleable value made of a group index, a track type and
 * the chosen track indices, with one key string per field.
 */
package selection;

import mediacore.Bundleable;

public abstract class TrackSelector {
    /** Forces the given tracks of one track group, of the given track type. */
    public static final class SelectionOverride implements Bundleable {
        public static final String KEY_GROUP_INDEX = "groupIndex";
        public static final String KEY_TRACKS = "tracks";
        public static final String KEY_TYPE = "type";

        public final int groupIndex;
        public final int type;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int type, int[] tracks) {
            this.groupIndex = groupIndex;
            this.type = type;
            // Cloning keeps later changes to the caller's array out of the override; a null array
            // throws NullPointerException here.
            this.tracks = tracks.clone();
        }
    }
}
