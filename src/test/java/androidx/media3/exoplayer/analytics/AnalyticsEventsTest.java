/*
 * Checks event objects used with a ListenerSet and with several other listener types. Each event
 * takes its data in the constructor and, when invoked, calls one method on the listener it is
 * handed. Several classes serve more than one purpose, chosen by an int kind passed to the
 * constructor. The main test sends every event through one ListenerSet to a recording
 * AnalyticsListener and compares the recorded calls, in order, with an expected list. The
 * remaining tests cover kinds that call other listeners, build log messages, create objects from a
 * container, run an upload task or report a failed save.
 */
package androidx.media3.exoplayer.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.gw0;
import com.yandex.mobile.ads.impl.zr0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import components.Container;
import dispatch.Dispatcher;
import payloads.Payload;
import playback.PlaybackSnapshot;
import player.PlayerCallbacks;
import store.EventStore;
import snapshots.SnapshotLoader;
import upload.UploadTask;
import versions.LibraryVersions;

public class AnalyticsEventsTest {
    /**
     * A single shared EventTime, so every expected row can name the same instance the events
     * carry.
     */
    private final AnalyticsListener.EventTime et = new AnalyticsListener.EventTime();
    /**
     * One row per listener call: the method's name followed by the arguments it received.
     */
    private final List<Object> calls = new ArrayList<>();

    private void heard(Object... call) {
        calls.add(Arrays.asList(call));
    }

    /**
     * Each method records its own name and then its parameters in declaration order. A row
     * therefore shows which callback fired and with what, even when the time comes last, as in e
     * and p.
     */
    private final AnalyticsListener listener = new AnalyticsListener() {
        public void a(EventTime t, boolean v) { heard("a", t, v); }
        public void b(EventTime t, boolean v, int r) { heard("b", t, v, r); }
        public void c(EventTime t, Format f) { heard("c", t, f); }
        public void e(int r, Player.PositionInfo o, Player.PositionInfo n, EventTime t) { heard("e", r, o, n, t); }
        public void g(EventTime t, int v) { heard("g", t, v); }
        public void i(EventTime t, int v) { heard("i", t, v); }
        public void h(EventTime t, int x, int y) { heard("h", t, x, y); }
        public void j(EventTime t, boolean v) { heard("j", t, v); }
        public void k(EventTime t, int v) { heard("k", t, v); }
        public void l(EventTime t, PlaybackParameters p) { heard("l", t, p); }
        public void o(EventTime t, int v) { heard("o", t, v); }
        public void p(int c, long v, EventTime t) { heard("p", c, v, t); }
        public void q(EventTime t, int v) { heard("q", t, v); }
        public void u(EventTime t, MediaLoadData d) { heard("u", t, d); }
        public void w(EventTime t) { heard("w", t); }
        public void x(EventTime t, boolean v) { heard("x", t, v); }
        public void y(EventTime t, Object v) { heard("y", t, v); }
        public void A(EventTime t, Metadata m) { heard("A", t, m); }
        public void B(EventTime t, boolean v) { heard("B", t, v); }
        public void C(EventTime t, PlaybackException ex) { heard("C", t, ex); }
        public void D(EventTime t, DecoderCounters c) { heard("D", t, c); }
        public void E(EventTime t) { heard("E", t); }
        public void G(EventTime t, MediaLoadData d, IOException ex) { heard("G", t, d, ex); }
        public void I(EventTime t, float v) { heard("I", t, v); }
        public void J(EventTime t, int v, long x, long y) { heard("J", t, v, x, y); }
        public void K(EventTime t, AudioSink.AudioTrackConfig c) { heard("K", t, c); }
        public void L(EventTime t, String v) { heard("L", t, v); }
        public void M(EventTime t, String v) { heard("M", t, v); }
        public void O(EventTime t, int v) { heard("O", t, v); }
        public void P(EventTime t, String v) { heard("P", t, v); }
    };

    @Test
    public void eachEventReachesItsListenerMethod() {
        ListenerSet<Object> set = new ListenerSet<>();
        set.add(listener);
        Format format = new Format();
        MediaLoadData data = new MediaLoadData();
        IOException error = new IOException("load");
        Player.PositionInfo from = new Player.PositionInfo();
        Player.PositionInfo to = new Player.PositionInfo();
        AudioSink.AudioTrackConfig config = new AudioSink.AudioTrackConfig();
        PlaybackParameters parameters = new PlaybackParameters();
        DecoderCounters counters = new DecoderCounters();
        PlaybackException failure = new PlaybackException();
        Metadata metadata = new Metadata();
        Object output = new Object();
        // Order matters: entry n of this array must produce row n of the expected list. Some
        // constructors take values the callback never receives. For example,
        // EventTimeIndexLongEvent is built with 9, 10 and 11, but the expected p row holds only 9,
        // 10 and the time. Likewise LoadEventDispatch drops its null and true.
        ListenerSet.Event[] events = {
            new t_2(et, true), new v_2(et, false, 3), new h(et, format, null), new z_2(1, from, to, et),
            new o_2(et, null, 2), new EventTimeTwoIntEvent(et, 4, 5),
            new EventTimeFlagEvent(et, true), new y_2(et, 7), new k_2(0, et, parameters), new u_2(et, 8),
            new EventTimeIndexLongEvent(et, 9, 10L, 11L), new EventTimeIntEvent(12, 13L, et), new j(et, data),
            new ObjectListenerAdapter(et, 0), new m(et, false), new ConsentFormEventAdapter(et, output, 14L),
            new s_2(et, metadata), new q(et, true), new x_2(0, et, failure), new p_2(0, et, counters),
            new MultiTypeEventAdapter(et, counters), new LoadEventDispatch(et, null, data, error, true),
            new r_2(et, 1.5f), new EventTimeLongRangeEvent(et, 15, 16L, 17L), new g_2(0, et, config),
            new EventTimeStringTask(et, "s"), new ConsentFormEventAdapter(0, et, "m"), new EventTimeIndexEvent(et, 18),
            new MultiPurposeAdapter(et, "decoder", 19L, 20L), new ServerErrorEvent(et, 21),
        };
        for (ListenerSet.Event event : events) {
            // Sent one at a time, so the recorded order follows the array.
            set.sendEvent(0, event);
        }
        List<Object> expected = Arrays.asList(
            Arrays.asList("a", et, true), Arrays.asList("b", et, false, 3), Arrays.asList("c", et, format),
            Arrays.asList("e", 1, from, to, et), Arrays.asList("g", et, 2), Arrays.asList("h", et, 4, 5),
            Arrays.asList("j", et, true), Arrays.asList("k", et, 7),
            Arrays.asList("l", et, parameters), Arrays.asList("o", et, 8), Arrays.asList("p", 9, 10L, et),
            Arrays.asList("q", et, 12), Arrays.asList("u", et, data), Arrays.asList("w", et),
            Arrays.asList("x", et, false), Arrays.asList("y", et, output), Arrays.asList("A", et, metadata),
            Arrays.asList("B", et, true), Arrays.asList("C", et, failure), Arrays.asList("D", et, counters),
            Arrays.asList("E", et), Arrays.asList("G", et, data, error), Arrays.asList("I", et, 1.5f),
            Arrays.asList("J", et, 15, 16L, 17L), Arrays.asList("K", et, config), Arrays.asList("L", et, "s"),
            Arrays.asList("M", et, "m"), Arrays.asList("O", et, 18), Arrays.asList("P", et, "decoder"),
            Arrays.asList("i", et, 21));
        // List equality compares every row element by element, so a wrong method, a swapped
        // argument or an extra call fails here.
        assertEquals(expected, calls);
    }

    @Test
    public void otherKindsReachThePlayerAndYandexListeners() {
        ed.a_2 time = new ed.a_2();
        gw0 media = new gw0();
        List<Object> yandex = new ArrayList<>();
        ed edListener = new ed() {
            public void a(ed.a_2 t, Object d) { yandex.add(d); }
        };
        // The listener's a method must receive the media object and the row list as its data. The
        // zr0 argument and the ed.a_2 time are not part of what is recorded.
        new LoadEventDispatch(time, new zr0(), media).invoke(edListener);
        new MultiPurposeAdapter(1, time, media).invoke(edListener);
        List<Object> rows = Arrays.asList("row");
        new k_2(1, time, rows).invoke(edListener);
        assertEquals(Arrays.asList(media, media, rows), yandex);

        Dispatcher.Entry entry = new Dispatcher.Entry();
        Payload payload = new Payload();
        // The Dispatcher lambda must receive the entry and the payload unchanged, and it records
        // them into the same calls list.
        new x_2(3, entry, payload).invoke((Dispatcher) (e, p) -> heard("dispatch", e, p));
        // The snapshot's ready flag and state must arrive as the state listener's two arguments.
        new ObjectListenerAdapter(new PlaybackSnapshot(true, 3), 1)
            .invoke((PlayerCallbacks.StateListener) (ready, state) -> heard("state", ready, state));
        assertEquals(Arrays.asList(Arrays.asList("dispatch", entry, payload), Arrays.asList("state", true, 3)), calls);
    }

    @Test
    public void anEventOfTheWrongShapeFailsOnItsCast() {
        // Kind 0 passes its data as a String; anything else is refused.
        assertThrows(ClassCastException.class, () -> new ConsentFormEventAdapter(0, et, 5).invoke(listener));
        // The String "x" given to kind 0 of MultiPurposeAdapter is expected to end in a
        // ClassCastException as well.
        assertThrows(ClassCastException.class, () -> new MultiPurposeAdapter(0, et, "x").invoke(new ed() {}));
        // Nothing was recorded, so both failures happen before any listener method is reached.
        assertEquals(0, calls.size());
    }

    @Test
    public void stringTaskRecordsTheEventsInTheUploadStore() {
        EventStore store = new EventStore();
        List<String> events = Arrays.asList("e1", "e2");
        // execute() returns null, and its effect is to store the given events in the store wrapped
        // by the UploadTask.
        assertEquals(null, new EventTimeStringTask(new UploadTask(store), events).execute());
        assertEquals(events, store.events);
    }

    @Test
    public void logMessagesNameTheirSource() {
        // Kind 1 puts the poller's name in parentheses before a fixed text.
        assertEquals("(main) Stop polling. Waterfall already filled with expensive ads",
            new MultiTypeEventAdapter(new waterfall.WaterfallPoller("main"), 1).get());
        assertEquals("Unsupported CacheType - CACHE_TYPE_FULL",
            new MultiTypeEventAdapter(io.bidmachine.protobuf.rendering.Rendering.CacheType.CACHE_TYPE_FULL, 3).get());
        assertEquals("onAdLoaded (banner)", new ObjectListenerAdapter(new adloading.AdLoadReporter("banner"), 0).get());
        // The first constructor argument, 3, and the error's code, 404, combine as (3-404),
        // followed by the error's message.
        assertEquals("Dispatching error event to server - (3-404) - gone",
            new ServerErrorEvent(3, new errors.ServerError(404, "gone")).get());
    }

    @Test
    public void factoriesBuildFromWhatTheyAreHanded() {
        List<Class<?>> asked = new ArrayList<>();
        Container container = new Container() {
            public <T> T resolve(Class<T> type) {
                asked.add(type);
                return null;
            }
        };
        LibraryVersions.Extractor<Context> version = context -> "2.2";
        // Creation asks the container only for a Context, which is null here, and hands it to the
        // extractor, whose result becomes the version. The name comes from the constructor.
        versions.VersionInfo binding = (versions.VersionInfo) new j("kotlin", version).create(container);
        assertEquals("kotlin", binding.name);
        assertEquals("2.2", binding.version);
        assertEquals(Arrays.asList(Context.class), asked);
        Track track = new Track();
        assertSame(track, new ObjectListenerAdapter(new FragmentedMp4Extractor(), 0).apply(track));
        // A null target throws on apply instead of returning the track.
        assertThrows(NullPointerException.class, () -> new ObjectListenerAdapter(null, 0).apply(track));
    }

    @Test
    public void aFailedSaveMarksTheResultBeforeTheCallbackSeesIt() {
        SnapshotLoader.Result result = new SnapshotLoader.Result();
        result.success = true;
        List<Object> seen = new ArrayList<>();
        // onFailure sets success to false and builds the message from the exception before
        // invoking the callback, so the callback never sees the earlier true.
        new s_2(result, (SnapshotLoader.Callback) r -> seen.add(r.success + " " + r.message))
            .onFailure(new IllegalStateException("disk full"));
        assertEquals(Arrays.asList("false Failed to save snapshot: disk full"), seen);
    }
}
