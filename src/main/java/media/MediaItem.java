/*
 * Describes how a media item is clipped: a configuration copied from a mutable Builder and written
 * to a Bundle under short numeric keys. ClippingProperties is the public way to build one, since
 * the base constructor is package-private.
 */
package media;

import android.os.Bundle;

public final class MediaItem {
    /** Which part of a media item plays; C.TIME_END_OF_SOURCE (Long.MIN_VALUE) as end plays to the end. */
    public static class ClippingConfiguration implements BundleConvertible {
        /**
         * Built from a fresh Builder: start 0, end Long.MIN_VALUE and all three flags false.
         */
        public static final ClippingConfiguration UNSET = new ClippingConfiguration(new Builder());
        public static final String FIELD_START_POSITION_MS = "0";
        public static final String FIELD_END_POSITION_MS = "1";
        public static final String FIELD_RELATIVE_TO_LIVE_WINDOW = "2";
        public static final String FIELD_RELATIVE_TO_DEFAULT_POSITION = "3";
        public static final String FIELD_STARTS_AT_KEY_FRAME = "4";

        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        /**
         * Copies the builder's fields, so later changes to the builder leave this configuration
         * unchanged.
         */
        ClippingConfiguration(Builder builder) {
            startPositionMs = builder.startPositionMs;
            endPositionMs = builder.endPositionMs;
            relativeToLiveWindow = builder.relativeToLiveWindow;
            relativeToDefaultPosition = builder.relativeToDefaultPosition;
            startsAtKeyFrame = builder.startsAtKeyFrame;
        }

        public Bundle toBundle() {
            // All five values are written every time, defaults included, under the keys "0" to
            // "4".
            Bundle bundle = new Bundle();
            bundle.putLong(FIELD_START_POSITION_MS, startPositionMs);
            bundle.putLong(FIELD_END_POSITION_MS, endPositionMs);
            bundle.putBoolean(FIELD_RELATIVE_TO_LIVE_WINDOW, relativeToLiveWindow);
            bundle.putBoolean(FIELD_RELATIVE_TO_DEFAULT_POSITION, relativeToDefaultPosition);
            bundle.putBoolean(FIELD_STARTS_AT_KEY_FRAME, startsAtKeyFrame);
            return bundle;
        }

        public static final class Builder {
            public long startPositionMs;
            /**
             * The only non-zero default; every other field starts at 0 or false.
             */
            public long endPositionMs = Long.MIN_VALUE;
            public boolean relativeToLiveWindow;
            public boolean relativeToDefaultPosition;
            public boolean startsAtKeyFrame;
        }
    }

    /** The clipping a media item was given. */
    public static final class ClippingProperties extends ClippingConfiguration {
        /**
         * Public constructor wrapping the package-private one.
         */
        public ClippingProperties(Builder builder) {
            super(builder);
        }
    }
}
