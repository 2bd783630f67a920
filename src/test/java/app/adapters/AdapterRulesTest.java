/*
 * Robolectric tests of adapter classes whose behaviour is chosen by the int given to their
 * constructor, and the same int means different rules in different classes. The tests cover
 * validators and message builders, then the TrackChooser size check for video tracks within a
 * viewport. They go on to rebuilding clipping, ad playback state and track groups from bundles,
 * reading a cached content length, and collecting parsed subtitle cues. The rest covers the DRM
 * fallback, the version publisher and scheduler built from a ComponentLookup, and routing SEI
 * caption data to a reader. Each test builds its own objects; only VersionRegistry.instance is
 * shared.
 */
package app.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adinfo.AdInstance;
import android.os.Bundle;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import app.tasks.TrackGroupData;
import cache.CacheMetadataMap;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import components.ComponentLookup;
import io.bidmachine.protobuf.Waterfall;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import lists.ReadOnlyList;
import media.MediaItem;
import media.TrackList;
import mediation.WaterfallRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.TrackFormat;
import selection.TrackChooser;
import text.TextParser;
import text.TimedCues;
import text.TimedCuesSubtitle;
import tracks.TrackGroupInfo;
import util.ParsableBytes;
import versions.VersionInfo;
import versions.VersionPublisher;
import versions.VersionRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    @Test
    public void validatorsFollowTheirKind() {
        // Kind 2 accepts any non-empty string and rejects the empty one.
        assertTrue(new Dispatcher(2).isValid("id"));
        assertFalse(new Dispatcher(2).isValid(""));
        // Kind 17 accepts 0 while kind 0 rejects it, so the same value passes or fails by kind
        // alone.
        assertTrue(new Dispatcher(17).isValid(0L));
        assertFalse(new Dispatcher(0).isValid(0L));
        // Kind 10 accepts values up to and including 1.0; NaN fails because every comparison with
        // NaN is false.
        assertTrue(new IndexedDispatcher(10).isValid(1.0));
        assertFalse(new IndexedDispatcher(10).isValid(1.01));
        assertFalse(new IndexedDispatcher(10).isValid(Double.NaN));
        assertTrue(new MixedAdapter(14).isValid(0.0));
        assertFalse(new MixedAdapter(12).isValid(-1L));
        // TypedCallbackHandler and TypedDispatcher both get 15 yet disagree on 1.5, so a kind
        // number only has meaning within its own class.
        assertFalse(new TypedCallbackHandler(15).isValid(1.5));
        assertTrue(new TypedDispatcher(15).isValid(1.5));
        assertFalse(new TypedFunctionAdapter(16).isValid(0.0));
        assertTrue(new TypedFunctionAdapter(15).isValid(1.0));
        // Kind 0 of TypedDispatcher expects a different value type, so the cast of a Double fails
        // instead of returning false.
        assertThrows(ClassCastException.class, () -> new TypedDispatcher(0).isValid(1.0));
    }

    @Test
    public void messagesNameTheirSubject() {
        // Kind 1 puts the subject after " - " at the end of a fixed sentence.
        assertEquals("Show wasn't tracked: content or root layout not found - banner", new StateEventAdapter("banner", 1).get());
        // Kind 0 puts the waterfall request's name in parentheses before the callback name.
        assertEquals("(A) onWaterfallRequestSuccess", new StateEventAdapter(new WaterfallRequest("A"), 0).get());
        assertEquals("Network (max) load fail!", new RequestSender("max", 5).get());
        assertEquals("destroy (ad-7)", new RequestSender(new AdInstance("ad-7"), 0).get());
        // The price is written as amount then currency; with a null price the text reads "no
        // price" instead of failing.
        assertEquals("onPaidEvent (ad-7, 1.5 USD)", new MultiAdapter(1, new AdInstance("ad-7"), new Waterfall.Result.EstimatedPrice(1.5, "USD")).get());
        assertEquals("onPaidEvent (ad-7, no price)", new MultiAdapter(1, new AdInstance("ad-7"), null).get());
        // A null argument is written into the message as "null".
        assertEquals("processClicked - null", new CueSinkAdapter(null).get());
        // Kind 0 of TypedCallbackHandler returns the second value of the pair and kind 0 of
        // TypedDispatcher the first.
        assertEquals("b", new TypedCallbackHandler(0).apply(new pairs.ValuePair("a", "b")));
        assertEquals("a", new TypedDispatcher(0).apply(new pairs.ValuePair("a", "b")));
        // Kind 10 parses the string as a float, so text that is not a number throws
        // NumberFormatException.
        assertEquals(2.5f, new TypedFunctionAdapter(10).apply("2.5"));
        assertThrows(NumberFormatException.class, () -> new TypedFunctionAdapter(10).apply("x"));
    }

    @Test
    public void videoTracksWithinTheViewportLimit() {
        TrackGroupData group = new TrackGroupData(new TrackFormat(1920, 1080), new TrackFormat(1280, 720), new TrackFormat(3840, 2160), new TrackFormat(-1, -1));
        // The third track has support 3 while the others have 4.
        int[] supports = {4, 4, 3, 4};
        // A portrait viewport that may turn: 1920x1080 is the smallest that nearly fills it.
        assertEquals(Arrays.asList(true, true, false, false), withinSize(new TrackChooser.Settings(1080, 1920, true), group, supports));
        // Fixed portrait: 1280x720 already fills the width, so it sets the limit.
        assertEquals(Arrays.asList(false, true, false, false), withinSize(new TrackChooser.Settings(1080, 1920, false), group, supports));
        // No viewport bound: every track is within size, unknown sizes too.
        assertEquals(Arrays.asList(true, true, true, true), withinSize(new TrackChooser.Settings(Integer.MAX_VALUE, 1920, false), group, supports));
        // Group index 1 and the array {0, 7} give mixedSupport 7, the entry at the group index;
        // trackIndex 2 selects the third track and its support 3.
        TrackChooser.VideoTrack track = (TrackChooser.VideoTrack) new MultiAdapter(0, new TrackChooser.Settings(1080, 1920, true), new int[] {0, 7}).create(1, group, supports).get(2);
        assertEquals(Arrays.asList(1, 2, 3, 7), Arrays.asList(track.groupIndex, track.trackIndex, track.support, track.mixedSupport));
    }

    /**
     * Builds the tracks of group 0 and collects their withinMaxSize flags in track order, so each
     * list lines up with the four formats of the group.
     */
    private static List<Boolean> withinSize(TrackChooser.Settings settings, TrackGroupData group, int[] supports) {
        // The array holds one entry because only group 0 is used here.
        ReadOnlyList tracks = new MultiAdapter(0, settings, new int[] {0}).create(0, group, supports);
        List<Boolean> result = new ArrayList<>();
        for (Object track : tracks) result.add(((TrackChooser.VideoTrack) track).withinMaxSize);
        return result;
    }

    @Test
    public void bundlesRestoreClippingAdStateAndTrackGroups() {
        Bundle clip = new Bundle();
        clip.putLong(MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS, 100L);
        clip.putBoolean(MediaItem.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, true);
        MediaItem.ClippingProperties props = (MediaItem.ClippingProperties) new Dispatcher(0).fromBundle(clip);
        // Only the start and key-frame flag are stored, so the end falls back to Long.MIN_VALUE
        // and relativeToLiveWindow to false.
        assertEquals(Arrays.asList(100L, Long.MIN_VALUE, true, false), Arrays.asList(props.startPositionMs, props.endPositionMs, props.startsAtKeyFrame, props.relativeToLiveWindow));
        clip.putLong(MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS, -1L);
        // A negative start position is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Dispatcher(0).fromBundle(clip));

        AdPlaybackState empty = (AdPlaybackState) new Dispatcher(6).fromBundle(new Bundle());
        assertEquals(0, empty.adGroups.length);
        // With no groups stored, the content duration is one above Long.MIN_VALUE.
        assertEquals(-9223372036854775807L, empty.contentDurationUs);
        Bundle group = new Bundle();
        group.putLong(AdPlaybackState.a_2.j, 5000L);
        group.putInt(AdPlaybackState.a_2.k, 2);
        Bundle state = new Bundle();
        state.putParcelableArrayList(AdPlaybackState.FIELD_AD_GROUPS, new ArrayList<>(Collections.singletonList(group)));
        state.putInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 1);
        AdPlaybackState restored = (AdPlaybackState) new Dispatcher(6).fromBundle(state);
        // The nested group bundle is read into adGroups[0], and the removed-group count 1 is
        // restored next to it.
        assertEquals(Arrays.asList(5000L, 2, 1), Arrays.asList(restored.adGroups[0].timeUs, restored.adGroups[0].count, restored.removedAdGroupCount));

        Bundle groupInfo = new Bundle();
        groupInfo.putInt(TrackGroupInfo.KEY_LENGTH, 2);
        Bundle tracks = new Bundle();
        tracks.putBundle(TrackList.Group.KEY_TRACK_GROUP, groupInfo);
        tracks.putIntArray(TrackList.Group.KEY_TRACK_SUPPORT, new int[] {4, 3});
        TrackList.Group restoredGroup = (TrackList.Group) new MixedAdapter(0).fromBundle(tracks);
        assertArrayEquals(new int[] {4, 3}, restoredGroup.trackSupport);
        // No selection flags are stored, so trackSelected is a false array as long as the support
        // array.
        assertArrayEquals(new boolean[2], restoredGroup.trackSelected);
        // Without the nested track-group bundle, restoring fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new MixedAdapter(0).fromBundle(new Bundle()));
    }

    @Test
    public void cacheLengthIsABigEndianLong() {
        CacheMetadataMap metadata = new CacheMetadataMap();
        // Metadata with no entry for the key gives -1.
        assertEquals(-1L, MixedAdapter.contentLength(metadata));
        metadata.values.put("exo_len", new byte[] {0, 0, 0, 0, 0, 0, 1, 2, 9});
        // The first eight bytes are read as one big-endian long: 0x0102 is 1 × 256 + 2 = 258, and
        // the ninth byte is ignored.
        assertEquals(258L, MixedAdapter.contentLength(metadata));
        metadata.values.put("exo_len", new byte[] {1});
        // A one-byte value is too short for a long, so reading it throws BufferUnderflowException.
        assertThrows(BufferUnderflowException.class, () -> MixedAdapter.contentLength(metadata));
    }

    @Test
    public void parseAllKeepsTheParserOrder() {
        TimedCues first = new TimedCues(Collections.singletonList("hi"), 0L, 1000L);
        TimedCues second = new TimedCues(Collections.singletonList("bye"), 1000L, 500L);
        TextParser parser = (data, offset, length, options, output) -> {
            // The parser is called with offset 0, the length 3 given to parseAll rather than the
            // array's 8, and OutputOptions.ALL.
            assertEquals(Arrays.asList(0, 3, TextParser.OutputOptions.ALL), Arrays.asList(offset, length, options));
            output.accept(first);
            output.accept(second);
        };
        TimedCuesSubtitle subtitle = MixedAdapter.parseAll(parser, new byte[8], 3);
        // The cues are kept in the order the parser emitted them.
        assertEquals(Arrays.asList(first, second), subtitle.cues);
    }

    @Test
    public void drmFallsBackToTheDummyForUnknownSchemes() {
        // The well-known scheme UUID gives a FrameworkMediaDrm, while any other UUID falls back to
        // DummyExoMediaDrm instead of throwing.
        assertTrue(new Dispatcher(0).acquireExoMediaDrm(FrameworkMediaDrm.WIDEVINE_UUID) instanceof FrameworkMediaDrm);
        assertTrue(new Dispatcher(0).acquireExoMediaDrm(UUID.randomUUID()) instanceof DummyExoMediaDrm);
        // supplyConstructor resolves a class by name, and ClassNotFoundException reaches the
        // caller unwrapped.
        assertThrows(ClassNotFoundException.class, () -> new Dispatcher(0).supplyConstructor());
    }

    @Test
    public void componentsGiveTheVersionPublisherAndTheScheduler() {
        Set<VersionInfo> found = new LinkedHashSet<>(Collections.singletonList(new VersionInfo("fire-core", "21.0")));
        ComponentLookup lookup = new ComponentLookup() {
            @SuppressWarnings("unchecked")
            @Override public <T> Set<T> getAll(Class<T> type) { return (Set<T>) found; }
        };
        // Kind 0 builds a VersionPublisher from the VersionInfo set that the lookup returns.
        VersionPublisher publisher = (VersionPublisher) new TypedDispatcher(0).create(lookup);
        // VersionRegistry.instance is static, so this registration stays in place for later tests
        // in the same JVM.
        VersionRegistry.instance.register(new VersionInfo("kotlin", "2.2"));
        // Each entry is written as name/version, with spaces between them, and the lookup's
        // entries come before the registry's.
        assertEquals("fire-core/21.0 kotlin/2.2", publisher.getUserAgent());
        // Kind 12 builds a ScheduledExecutorService from the same lookup instead.
        assertTrue(new TypedDispatcher(12).create(lookup) instanceof ScheduledExecutorService);
    }

    @Test
    public void seiCaptionDataReachesEachOutput() {
        List<Object> samples = new ArrayList<>();
        // The reader's callback records the time, the payload length and the payload's first byte,
        // so one list entry stands for one caption sample.
        text.SeiSampleReader reader = new text.SeiSampleReader((time, data) -> samples.add(Arrays.asList(time, data.length, data[0])));
        // Type 4, 16 bytes: US, ATSC "GA94", cc_data with two triples.
        byte[] sei = {4, 16, (byte) 181, 0, 49, 0x47, 0x41, 0x39, 0x34, 3, 0x42, (byte) 0xFF, (byte) 0xFC, 1, 2, (byte) 0xFD, 3, 4};
        // The kind-0 RequestSender parses the SEI message and sends its caption data to the reader
        // at time 33.
        new RequestSender(reader, 0).consume(33L, bytes(sei));
        assertEquals(Collections.singletonList(Arrays.asList(33L, 6, (byte) 0xFC)), samples);
        // Another user data type is no caption.
        sei[9] = 2;
        new RequestSender(reader, 0).consume(66L, bytes(sei));
        // Nothing was added for the second message: the count is still 1.
        assertEquals(1, samples.size());
    }

    /**
     * Wraps the array in a ParsableBytes of the same size by copying into its backing array.
     */
    private static ParsableBytes bytes(byte[] data) {
        ParsableBytes bytes = new ParsableBytes(data.length);
        System.arraycopy(data, 0, bytes.data, 0, data.length);
        return bytes;
    }
}
