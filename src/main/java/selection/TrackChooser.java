/*
 * Models the candidates for track selection. TrackInfo identifies a track by its group's index,
 * the group itself and the track's index within it, and VideoTrack adds values that rate the track
 * against the viewport Settings. Factory builds one group's candidates from an array of support
 * values. Every field is final, so a candidate does not change once it is built.
 */
package selection;

import app.tasks.TrackGroupData;
import lists.ReadOnlyList;

public final class TrackChooser {
    /** The viewport a video track should fill. */
    public static class Settings {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;

        public Settings(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
        }
    }

    public static class TrackInfo {
        public final int groupIndex;
        public final TrackGroupData group;
        public final int trackIndex;

        public TrackInfo(int groupIndex, TrackGroupData group, int trackIndex) {
            this.groupIndex = groupIndex;
            this.group = group;
            this.trackIndex = trackIndex;
        }

        /** Makes the tracks of one group. */
        public interface Factory {
            ReadOnlyList create(int groupIndex, TrackGroupData group, int[] supports);
        }
    }

    /** A video track and how well it suits the settings. */
    public static final class VideoTrack extends TrackInfo {
        public final Settings settings;
        public final int support;
        public final int mixedSupport;
        public final boolean withinMaxSize;

        public VideoTrack(int groupIndex, TrackGroupData group, int trackIndex, Settings settings, int support, int mixedSupport, boolean withinMaxSize) {
            // TrackInfo stores the group index, group and track index; VideoTrack itself keeps
            // only the settings and the fit values.
            super(groupIndex, group, trackIndex);
            this.settings = settings;
            this.support = support;
            this.mixedSupport = mixedSupport;
            this.withinMaxSize = withinMaxSize;
        }
    }
}
