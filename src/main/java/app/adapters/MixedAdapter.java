/*
 * Gathers unrelated adapters and helpers in one class. The kind field steers invoke and isValid,
 * and the other methods ignore it. Static helpers parse a subtitle buffer into timed cues, read a
 * cached content length, and build bundles, string builders and time-converted deletion requests.
 * fromBundle rebuilds a track-group entry from bundle keys and offers fallback arrays sized to the
 * group for the per-track data.
 */
package app.adapters;

import android.adservices.measurement.DeletionRequest;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import cache.CacheMetadata;
import cache.CacheMetadataMap;

import callbacks.ListenerQueue;

import collect.Fallbacks;

import com.applovin.impl.f5_2;
import com.applovin.impl.v2_2;
import com.yandex.div.internal.parser.ValueValidator;

import events.ListenerRegistry;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import j$.time.Instant;
import j$.time.TimeConversions;

import java.nio.ByteBuffer;
import java.nio.file.StandardOpenOption;

import javax.net.ssl.X509ExtendedTrustManager;

import collect.FrozenList;

import media.BundleStorable;
import media.TrackList;

import monitoring.MonitorListener;

import text.TextParser;
import text.TimedCuesSubtitle;

import tracks.TrackGroupInfo;

public final class MixedAdapter implements ListenerRegistry.Event, Function, ListenerQueue.Event, Executable, ValueValidator, BundleStorable.Creator {
    public final int kind;

    public MixedAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The parser is given a sink that wraps the builder, and the builder is built only after parse
     * returns. The subtitle therefore holds the cues delivered during that call, taken from bytes
     * 0 up to size.
     */
    public static TimedCuesSubtitle parseAll(TextParser parser, byte[] data, int size) {
        FrozenList.Builder builder = new FrozenList.Builder<>();
        CueSinkAdapter sink = new CueSinkAdapter(builder);
        parser.parse(data, 0, size, TextParser.OutputOptions.ALL, sink);
        return new TimedCuesSubtitle(builder.build());
    }

    public static long contentLength(CacheMetadata metadata) {
        // Reads the first eight bytes as a big-endian long, which is ByteBuffer's default order.
        // Fewer than eight bytes throw BufferUnderflowException, and a missing key yields -1.
        byte[] bytes = ((CacheMetadataMap) metadata).values.get("exo_len");
        return bytes != null ? ByteBuffer.wrap(bytes).getLong() : -1L;
    }

    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant instant) {
        // Converts the desugared Instant to the platform Instant type that the builder accepts.
        return builder.setEnd(TimeConversions.convert(instant));
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder builderOf(int value, String prefix, String suffix) {
        // Joins prefix, number and suffix in that order, so 5, "[", "]" gives "[5]".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StandardOpenOption writeOption() {
        return StandardOpenOption.WRITE;
    }

    public static X509ExtendedTrustManager asExtendedTrustManager(Object manager) {
        return (X509ExtendedTrustManager) manager;
    }

    @Override
    public Object apply(Object obj) {
        return v2_2.u((f5_2) obj);
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processClicked();
    }

    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        Bundle groupBundle = bundle.getBundle(TrackList.Group.KEY_TRACK_GROUP);
        // throws if the group is missing
        groupBundle.getClass();
        TrackGroupInfo group = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(groupBundle);
        int[] supportArray = bundle.getIntArray(TrackList.Group.KEY_TRACK_SUPPORT);
        int length = group.length;
        // The fallback is a zero-filled array with one entry per track in the group. For a group
        // of length 3 it is {0, 0, 0}.
        int[] trackSupport = Fallbacks.orDefault(supportArray, new int[length]);
        // The selection fallback is likewise all false, with one entry per track.
        boolean[] trackSelected = Fallbacks.orDefault(bundle.getBooleanArray(TrackList.Group.KEY_TRACK_SELECTED), new boolean[length]);
        // Adaptive support is read as false when the key is absent.
        boolean adaptiveSupported = bundle.getBoolean(TrackList.Group.KEY_ADAPTIVE_SUPPORTED, false);
        return new TrackList.Group(group, adaptiveSupported, trackSupport, trackSelected);
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                break;
            default:
                ((MonitorListener) obj).getClass();
                break;
        }
    }

    @Override
    public boolean isValid(Object object) {
        return switch (kind) {
            // Kinds 12, 13 and every unmatched kind accept any non-negative Long. Kinds 14 and 15
            // accept a Double from 0.0 to 1.0 inclusive, so 0.5 passes and -0.1 fails.
            case 12 -> ((Long) object) >= 0L;
            case 13 -> ((Long) object) >= 0L;
            case 14 -> ((Double) object) >= 0.0 && ((Double) object) <= 1.0;
            case 15 -> ((Double) object) >= 0.0 && ((Double) object) <= 1.0;
            default -> ((Long) object) >= 0L;
        };
    }

    /**
     * Only kind is stored. The owner and error arguments are not kept.
     */
    public MixedAdapter(Object owner, Exception error, int kind) {
        this.kind = kind;
    }
}
