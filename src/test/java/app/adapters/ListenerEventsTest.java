/*
 * Checks that each multi-kind adapter class, built with an integer kind, routes `invoke` to
 * exactly one listener method and passes the values it captured, except that `CallbackAdapter`
 * reads from the player when invoked. Every listener here appends what it receives to the shared
 * `heard` list, so each group of calls is compared against `heard` in call order and the list is
 * cleared between groups. Further tests cover analytics listeners, listeners of the wrong type
 * that must raise `ClassCastException`, a completed `Tasks` result forwarded to `NativeGame`,
 * appearance hand-over in `AppearanceTracker` and the refreshing of a `SessionState` id.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import app.callbacks2.AppearEvent;
import app.callbacks2.AppearanceTracker;
import app.callbacks2.ViewEntry;
import app.playback.events.VideoSize;
import com.google.android.gms.tasks.Tasks;
import events.EventKind;
import game.NativeGame;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import listeners.EventFlags;
import media.MediaInfo;
import media.Playback;
import media.PlaybackState;
import mediacore.CorePlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.PlaybackError;
import playback.PlaybackListener;
import playback.PlayerCore;
import playback.PlayerImpl;
import sessions.SessionState;
import source.LoadData;
import state.StateMachine;
import state.StateSnapshot;
import state.StatusUpdate;

@RunWith(RobolectricTestRunner.class)
public class ListenerEventsTest {
    /**
     * Records every callback argument in arrival order; JUnit builds a fresh test instance per
     * test method, so the list starts empty in each test and is cleared only between groups inside
     * one test.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Single-argument calls are recorded as the bare argument and multi-argument calls as a list,
     * so the shape of an entry shows which method ran.
     */
    private final Listener listener = new Listener() {
        @Override public void onDataReceived(LoadData loadData) { heard.add(loadData); }
        @Override public void onLoadData(EventContext context, LoadData loadData) { heard.add(Arrays.asList(context, loadData)); }
        @Override public void onStatsReported(int index, long delay, EventContext context) { heard.add(Arrays.asList(index, delay, context)); }
        @Override public void onVideoSizeChanged(VideoSize size) { heard.add(size); }
    };

    /**
     * `onVideoSizeChanged` here records the same shape as the other `Listener`, so the assertions
     * tell the two apart only by position in `heard`.
     */
    private final PlayerCore.Listener playerListener = new PlayerCore.Listener() {
        @Override public void onMediaMetadataChanged(MediaInfo metadata) { heard.add(metadata); }
        @Override public void onVideoSizeChanged(VideoSize size) { heard.add(size); }
        @Override public void onCues(List cues) { heard.add(cues); }
    };

    /**
     * `onEvents` records the player with the flags and event times taken from the `Events` it is
     * given, which lets the test check that `EventPair` passes its collector's times through
     * unchanged.
     */
    private final BuilderSetterConsumer consumer = new BuilderSetterConsumer() {
        @Override public void onPlayerError(PlaybackError error) { heard.add(error); }
        @Override public void consume(payloads.Payload payload) { heard.add(payload); }
        @Override public void onEvents(CorePlayer player, Events events) { heard.add(Arrays.asList(player, events.flags, events.eventTimes)); }
        @Override public void onPositionDiscontinuity(int reason) { heard.add(reason); }
    };

    @Test
    public void eachKindReachesItsListenerMethod() {
        PlayerImpl player = new PlayerImpl();
        // The relay is an inner instance of this very player, which is how the adapter reaches the
        // player's `mediaMetadata` field.
        CallbackAdapter metadataEvent = new CallbackAdapter(player.new EventRelay(), 1);
        // The metadata is read when the event runs, not when it is made.
        player.mediaMetadata = new MediaInfo(new MediaInfo.Builder());
        metadataEvent.invoke(playerListener);
        VideoSize size = new VideoSize(640, 360, 0, 1f);
        // With a `VideoSize`, `EventCallback` kind 2 reaches `onVideoSizeChanged`; the same kind
        // given the other `Listener` type is refused in `aListenerOfTheWrongKindIsRefused`.
        new EventCallback(size, 2).invoke(playerListener);
        List<String> cues = Arrays.asList("a", "b");
        new RequestSender(cues, 1).invoke(playerListener);
        assertEquals(Arrays.asList(player.mediaMetadata, size, cues), heard);

        heard.clear();
        Listener.EventContext context = new Listener.EventContext();
        LoadData data = new LoadData();
        // With a context and a size, the two-argument `RequestSender` calls `onVideoSizeChanged`
        // with the size alone; the context is not passed on.
        new RequestSender(context, size).invoke(listener);
        // Only the `LoadData` reaches `onDataReceived`; the context, `LoadInfo`, `IOException` and
        // false flag leave no trace in `heard`.
        new EventCallback(context, new app.tasks.LoadInfo(), data, new IOException(), false).invoke(listener);
        new MultiAdapter(0, context, data).invoke(listener);
        // The listener gets index 3, the first long 50 and the context, recorded as [3, 50,
        // context]; the trailing 9L does not appear.
        new ListenerInvoker(context, 3, 50L, 9L).invoke(listener);
        assertEquals(Arrays.asList(size, data, Arrays.asList(context, data), Arrays.asList(3, 50L, context)), heard);

        heard.clear();
        PlaybackError error = new PlaybackError(2, new IOException(), 1003);
        payloads.Payload payload = new payloads.Payload();
        new StateEventAdapter(error, 0).invoke(consumer);
        new CueSinkAdapter(payload).invoke(consumer);
        // Only the int reason 2 is passed on, so the null arguments never reach the consumer.
        new PositionDiscontinuityInvoker(null, 2, null, null).invoke(consumer);
        EventCollector collector = new EventCollector();
        CorePlayer core = new CorePlayer() {};
        EventFlags flags = new EventFlags();
        // `onIterationFinished` gives the consumer the core player, the flags passed here and the
        // collector's own `eventTimes`, recorded as [core, flags, collector.eventTimes].
        new EventPair(collector, core).onIterationFinished(consumer, flags);
        assertEquals(Arrays.asList(error, payload, 2, Arrays.asList(core, flags, collector.eventTimes)), heard);

        heard.clear();
        StateSnapshot snapshot = new StateSnapshot(1);
        StatusUpdate update = new StatusUpdate(4);
        // A method reference cast to `StateMachine.Listener` is enough because the adapter calls a
        // single method with the snapshot.
        new StateEventAdapter(snapshot, 7).invoke((StateMachine.Listener) heard::add);
        new StateEventAdapter(update, 3).invoke(new PlaybackListener() {
            @Override public void onStatus(StatusUpdate u) { heard.add(u); }
        });
        // Kind 2 calls both `onLoadingChanged` and `onIsLoadingChanged`, in that order, with the
        // state's true flag, giving "old true" and then "new true".
        new ListenerAdapter(new PlaybackState(true), 2).invoke(new Playback.Listener() {
            @Override public void onLoadingChanged(boolean loading) { heard.add("old " + loading); }
            @Override public void onIsLoadingChanged(boolean loading) { heard.add("new " + loading); }
        });
        assertEquals(Arrays.asList(snapshot, update, "old true", "new true"), heard);
    }

    @Test
    public void analyticsEventsReachTheAnalyticsListener() {
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        androidx.media3.common.VideoSize size = new androidx.media3.common.VideoSize(1280, 720);
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector(null);
        Player player = new Player() {};
        FlagSet flagSet = new FlagSet();
        AnalyticsListener analytics = new AnalyticsListener() {
            @Override public void onVideoSizeChanged(EventTime t, androidx.media3.common.VideoSize s) { heard.add(Arrays.asList(t, s)); }
            @Override public void onEvents(Player p, Events events) { heard.add(Arrays.asList(p, events.flags, events.eventTimes)); }
            @Override public void z(EventTime t) { heard.add(t); }
        };
        new EventPair(time, size).invoke(analytics);
        // The two-argument `invoke` passes the player, the `FlagSet` and the collector's field `f`
        // on to `onEvents`.
        new EventPair(collector, player).invoke(analytics, flagSet);
        // With an `EventTime` and `DecoderCounters`, only the `EventTime` is recorded, through the
        // listener's `z` override.
        new ListenerAdapter(time, new androidx.media3.exoplayer.DecoderCounters()).invoke(analytics);
        assertEquals(Arrays.asList(Arrays.asList(time, size), Arrays.asList(player, flagSet, collector.f), time), heard);
    }

    @Test
    public void aListenerOfTheWrongKindIsRefused() {
        // Kind 2 with a `VideoSize` casts its listener to the player listener type, so the other
        // `Listener` type fails the cast.
        assertThrows(ClassCastException.class, () -> new EventCallback(new VideoSize(1, 1, 0, 1f), 2).invoke(listener));
        assertThrows(ClassCastException.class, () -> new Dispatcher(15).invoke(new PlaybackListener() {}));
        // A null listener ends in `NullPointerException` rather than a cast failure.
        assertThrows(NullPointerException.class, () -> new TypedDispatcher(0).invoke((Object) null));
        // These calls carry no assertion; they pass as long as the given listener types are
        // accepted and nothing throws.
        new Dispatcher(0).invoke(new PlaybackListener() {});
        new IndexedDispatcher(4, 1L, null).invoke(new AnalyticsListener() {});
        new TypedFunctionAdapter(null, "x", 1L, 2L).invoke(new PlaybackListener() {});
        new TypedCallbackHandler(null, true, 0).invoke(new PlaybackListener() {});
        new MixedAdapter(0).invoke(consumer);
    }

    @Test
    public void aFinishedRemoteConfigFetchIsToldToTheGame() {
        NativeGame.calls.clear();
        // A successful and a failed task both lead to the same native call, so the outcome of the
        // fetch is not passed on; the static `NativeGame.calls` list is cleared first because it
        // outlives each test.
        Tasks.forResult(Boolean.TRUE).addOnCompleteListener(new Dispatcher(7));
        Tasks.forException(new IOException("offline")).addOnCompleteListener(new Dispatcher(7));
        assertEquals(Arrays.asList("CallNative.nativeRemoteConfigFetchComplete[]", "CallNative.nativeRemoteConfigFetchComplete[]"), NativeGame.calls);
    }

    @Test
    public void appearanceHandsOverFromTheCurrentEntry() {
        AppearanceTracker tracker = new AppearanceTracker();
        tracker.dispatcher.on(EventKind.Disappear, value -> heard.add("gone " + ((ViewEntry) value).key()));
        tracker.dispatcher.on(EventKind.Appear, value -> heard.add("seen " + ((AppearEvent) value).entry.key()));
        // With no current entry, executing "a" only announces that "a" appeared.
        new EventCallback(tracker, 0).execute(new ViewEntry("a"));
        tracker.current = new ViewEntry("a");
        // Once `current` holds "a", executing "b" first announces that "a" disappeared and then
        // that "b" appeared, giving the three entries in that order.
        new EventCallback(tracker, 0).execute(new ViewEntry("b"));
        assertEquals(Arrays.asList("seen a", "gone a", "seen b"), heard);
    }

    @Test
    public void aDeliveredValueRefreshesTheSessionAndFailuresAreSwallowed() {
        SessionState session = new SessionState();
        String first = session.sessionId;
        // Kind 1 through `execute` and kind 0 through `onValue` each replace `sessionId`, and each
        // check compares against the id seen just before.
        new EventCallback(session, 1).execute(Boolean.TRUE);
        assertNotEquals(first, session.sessionId);
        String second = session.sessionId;
        new EventCallback(session, 0).onValue(Boolean.FALSE);
        assertNotEquals(second, session.sessionId);
        // A target that is no session fails inside onValue; dispatchSafely hands that to onError.
        new EventCallback("no session", 1).execute(Boolean.TRUE);
    }
}
