/*
 * Describes a playable item, with nested immutable parts for clipping, live targets and request
 * details. ClipConfig and RequestInfo rebuild themselves from a Bundle through lambda CREATORs
 * that read named keys with defaults. LiveConfig and MediaDetails hand their parsing to separate
 * adapters. ClipConfig's constructor is package-private, so ClipProperties is the type that
 * outside code builds and the type that ClipConfig's CREATOR returns. The DEFAULT and EMPTY
 * constants give ready-made values with nothing set.
 */
package mediacore;

import android.net.Uri;
import android.os.Bundle;

/** A playable media item: its id, clipping, live settings, metadata and request info. */
public final class MediaEntry implements Bundleable {
    public static final String KEY_ID = "id";
    public static final String KEY_LIVE = "live";
    public static final String KEY_DETAILS = "details";
    public static final String KEY_CLIP = "clip";
    public static final String KEY_REQUEST = "request";

    public final String id;
    public final ClipProperties clipProperties;
    public final Object localConfig;
    public final LiveConfig liveConfig;
    public final MediaDetails details;
    public final RequestInfo requestInfo;

    /**
     * Stores every part by reference, without null checks. localConfig is typed Object and has no
     * bundle key among those above.
     */
    public MediaEntry(String id, ClipProperties clipProperties, Object localConfig, LiveConfig liveConfig, MediaDetails details, RequestInfo requestInfo) {
        this.id = id;
        this.clipProperties = clipProperties;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.details = details;
        this.requestInfo = requestInfo;
    }

    /** Live playback targets; C.TIME_UNSET and -Float.MAX_VALUE leave a value to the player. */
    public static class LiveConfig implements Bundleable {
        /**
         * The three offsets share one unset marker and the two speeds share another.
         */
        public static final LiveConfig DEFAULT = new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        /**
         * Makes a new parser on each call; the cast throws ClassCastException if the parser
         * returns some other type.
         */
        public static final Bundleable.Creator CREATOR = bundle -> (Bundleable) new app.adapters.ExtraBundleParser(0).fromBundle(bundle);

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        /**
         * There is no ordering check among the min, target and max offsets or between the speeds;
         * all values are kept as given.
         */
        public LiveConfig(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    /** The part of the media to play; an end of Long.MIN_VALUE means the end of the source. */
    public static class ClipConfig implements Bundleable {
        public static final String KEY_START = "start";
        public static final String KEY_END = "end";
        public static final String KEY_RELATIVE_TO_LIVE_WINDOW = "relativeToLiveWindow";
        public static final String KEY_RELATIVE_TO_DEFAULT_POSITION = "relativeToDefaultPosition";
        public static final String KEY_STARTS_AT_KEY_FRAME = "startsAtKeyFrame";
        /**
         * Missing keys fall back to 0 for start, Long.MIN_VALUE for end and false for each flag,
         * so an empty Bundle rebuilds the same values as ClipProperties.DEFAULT.
         */
        public static final Bundleable.Creator CREATOR = bundle -> new ClipProperties(
                bundle.getLong(KEY_START, 0), bundle.getLong(KEY_END, Long.MIN_VALUE),
                bundle.getBoolean(KEY_RELATIVE_TO_LIVE_WINDOW), bundle.getBoolean(KEY_RELATIVE_TO_DEFAULT_POSITION),
                bundle.getBoolean(KEY_STARTS_AT_KEY_FRAME));

        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        /**
         * Package-private, so code outside the package builds clips through ClipProperties.
         */
        ClipConfig(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
            this.relativeToLiveWindow = relativeToLiveWindow;
            this.relativeToDefaultPosition = relativeToDefaultPosition;
            this.startsAtKeyFrame = startsAtKeyFrame;
        }
    }

    public static final class ClipProperties extends ClipConfig {
        /**
         * Start 0, the end-of-source end value and every flag off, which plays the whole source
         * unclipped.
         */
        public static final ClipProperties DEFAULT = new ClipProperties(0, Long.MIN_VALUE, false, false, false);

        public ClipProperties(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            super(startPositionMs, endPositionMs, relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame);
        }
    }

    /** How the item was asked for: its URI, search query and extras. */
    public static final class RequestInfo implements Bundleable {
        public static final String KEY_MEDIA_URI = "mediaUri";
        public static final String KEY_SEARCH_QUERY = "searchQuery";
        public static final String KEY_EXTRAS = "extras";
        /**
         * All three parts are null.
         */
        public static final RequestInfo EMPTY = new RequestInfo(null, null, null);
        /**
         * getParcelable, getString and getBundle each return null for a missing key, so an empty
         * Bundle rebuilds the same values as EMPTY.
         */
        public static final Bundleable.Creator CREATOR = bundle -> new RequestInfo(
                bundle.getParcelable(KEY_MEDIA_URI), bundle.getString(KEY_SEARCH_QUERY), bundle.getBundle(KEY_EXTRAS));

        public final Uri mediaUri;
        public final String searchQuery;
        /**
         * Kept by reference, so later changes to this Bundle are seen through this object.
         */
        public final Bundle extras;

        public RequestInfo(Uri mediaUri, String searchQuery, Bundle extras) {
            this.mediaUri = mediaUri;
            this.searchQuery = searchQuery;
            this.extras = extras;
        }
    }
}
