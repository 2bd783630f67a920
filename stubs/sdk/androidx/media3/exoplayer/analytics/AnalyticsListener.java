// Stand-in for AndroidX Media3's analytics listener (androidx.media3.exoplayer.analytics), under
// the shrunk method names that the app calls.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public interface AnalyticsListener {
    /**
     * Has no fields here, whereas Media3's EventTime carries the timeline, window and playback
     * positions.
     */
    final class EventTime {
    }

    final class Events {
        public final FlagSet flags;
        public final android.util.SparseArray<EventTime> eventTimes;

        /**
         * Keeps the given SparseArray as it is, whereas Media3's Events copies the entry for each
         * flag and fails on a missing one.
         */
        public Events(FlagSet flags, android.util.SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void onEvents(Player player, Events events) {}

    default void onVideoSizeChanged(EventTime eventTime, androidx.media3.common.VideoSize videoSize) {}

    default void z(EventTime eventTime) {}

    default void d(EventTime eventTime) {}

    default void s(EventTime eventTime, Tracks tracks) {}

    default void H(EventTime eventTime, int state) {}

    default void a(EventTime eventTime, boolean value) {}

    default void b(EventTime eventTime, boolean value, int reason) {}

    default void c(EventTime eventTime, Format format) {}

    default void e(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, EventTime eventTime) {}

    default void g(EventTime eventTime, int value) {}

    default void h(EventTime eventTime, int first, int second) {}

    default void i(EventTime eventTime, int value) {}

    default void j(EventTime eventTime, boolean value) {}

    default void k(EventTime eventTime, int value) {}

    default void l(EventTime eventTime, PlaybackParameters parameters) {}

    default void o(EventTime eventTime, int value) {}

    default void p(int count, long value, EventTime eventTime) {}

    default void q(EventTime eventTime, int value) {}

    default void u(EventTime eventTime, MediaLoadData data) {}

    default void w(EventTime eventTime) {}

    default void x(EventTime eventTime, boolean value) {}

    default void y(EventTime eventTime, Object value) {}

    default void A(EventTime eventTime, Metadata metadata) {}

    default void B(EventTime eventTime, boolean value) {}

    default void C(EventTime eventTime, PlaybackException error) {}

    default void D(EventTime eventTime, DecoderCounters counters) {}

    default void E(EventTime eventTime) {}

    default void G(EventTime eventTime, MediaLoadData data, IOException error) {}

    default void I(EventTime eventTime, float value) {}

    default void J(EventTime eventTime, int value, long first, long second) {}

    default void K(EventTime eventTime, AudioSink.AudioTrackConfig config) {}

    default void L(EventTime eventTime, String value) {}

    default void M(EventTime eventTime, String value) {}

    default void O(EventTime eventTime, int value) {}

    default void P(EventTime eventTime, String value) {}
}
