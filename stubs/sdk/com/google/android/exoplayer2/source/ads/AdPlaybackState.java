// Stand-in for ExoPlayer 2's ad playback state (com.google.android.exoplayer2.source.ads), under the
// shrunk names called: n restores a state, h is the empty state, a_2 an ad group (CREATOR restores
// one), j to q its bundle keys.
package com.google.android.exoplayer2.source.ads;

import android.net.Uri;
import media.BundleConvertible;

public final class AdPlaybackState implements BundleConvertible {
    public static final String FIELD_AD_GROUPS = "1";
    public static final String FIELD_AD_RESUME_POSITION_US = "2";
    public static final String FIELD_CONTENT_DURATION_US = "3";
    public static final String FIELD_REMOVED_AD_GROUP_COUNT = "4";

    public static final BundleConvertible.Creator n = new app.adapters.Dispatcher(6);
    public static final AdPlaybackState h = new AdPlaybackState(null, new a_2[0], 0L, -9223372036854775807L, 0);

    public final Object adsId;
    public final a_2[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackState(Object adsId, a_2[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    public static final class a_2 implements BundleConvertible {
        public static final String j = "0";
        public static final String k = "1";
        public static final String l = "2";
        public static final String m = "3";
        public static final String n = "4";
        public static final String o = "5";
        public static final String p = "6";
        public static final String q = "7";
        public static final BundleConvertible.Creator CREATOR = new app.adapters.ExtraBundleParser(6);

        public final long timeUs;
        public final int count;
        public final int originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        /**
         * Unlike ExoPlayer's AdGroup, whose constructor checks that states and uris have the same
         * length, this stub keeps whatever arrays it is given without checking them.
         */
        public a_2(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
