/*
 * Wraps a media item's live settings in a class that reuses the five values of
 * MediaEntry.LiveConfig and also marks them as BundleConvertible.
 */
package player;

import media.BundleConvertible;
import mediacore.MediaEntry;

public final class MediaItemInfo {
    /** The live settings of a media item, as its bundle creator rebuilds them. */
    public static final class LiveSettings extends MediaEntry.LiveConfig implements BundleConvertible {
        /**
         * One key string per constructor value, named after the matching argument.
         */
        public static final String KEY_TARGET_OFFSET_MS = "targetOffsetMs";
        public static final String KEY_MIN_OFFSET_MS = "minOffsetMs";
        public static final String KEY_MAX_OFFSET_MS = "maxOffsetMs";
        public static final String KEY_MIN_PLAYBACK_SPEED = "minPlaybackSpeed";
        public static final String KEY_MAX_PLAYBACK_SPEED = "maxPlaybackSpeed";

        /**
         * Passes all five values unchanged and in the same order to LiveConfig, which holds them.
         */
        public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            super(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
        }
    }
}
