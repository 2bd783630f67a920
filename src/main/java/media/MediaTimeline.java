/*
 * Holds the period record of a timeline. Segment is mutable: set overwrites every field in one
 * call and returns the same object, so one instance can be refilled for each period and calls can
 * be chained.
 */
package media;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

/** A timeline of media; a Segment is one period of it, kept in a Bundle under the KEY_ names. */
public final class MediaTimeline {
    /**
     * Fields stay at Java defaults (null, 0, false) until set is first called.
     */
    public static final class Segment implements BundleConvertible {
        public static final String KEY_INDEX = "0";
        public static final String KEY_DURATION = "1";
        public static final String KEY_POSITION = "2";
        public static final String KEY_IS_PLACEHOLDER = "3";
        public static final String KEY_AD_PLAYBACK_STATE = "4";
        public static final BundleConvertible.Creator CREATOR = new app.adapters.ConfigAdapter(0);

        public Object id;
        public Object uid;
        public int index;
        public long durationUs;
        public long positionUs;
        public AdPlaybackState adPlaybackState;
        public boolean isPlaceholder;

        /**
         * Stores all seven arguments as given, with no checks, so a null id, uid or ad state is
         * kept. Returning this lets a caller write segment.set(...) inside a larger expression.
         */
        public Segment set(Object id, Object uid, int index, long durationUs, long positionUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.index = index;
            this.durationUs = durationUs;
            this.positionUs = positionUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}
