/*
 * Tests how video playback events reach listeners. Each event runnable calls into EventDispatcher,
 * which forwards to PlayerCore.Listener, which in turn calls the player's analytics listeners.
 * DecoderStats, however, travels through the dispatcher's Handler, and is dropped when there is no
 * handler. First-frame events also go to the player's own listeners, but only for the output the
 * player currently shows. VideoSize is tested separately for value equality.
 */
package app.playback.events;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.decoder.DecoderStats;
import app.player.PlayerCore;

import player.MediaPlayerApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackEventsTest {
    /**
     * JUnit builds a new instance for every test, so each test starts with a fresh player and an
     * empty heard list.
     */
    private final PlayerCore player = new PlayerCore();
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void listen() {
        // Records each callback as a tag followed by its arguments, so the assertions can check
        // both order and values.
        player.analyticsListener.listeners.add(new AnalyticsListener() {
            public void q(EventTime t, int count) { heard.add(Arrays.asList("dropped", count)); }
            public void P(EventTime t, String name) { heard.add(Arrays.asList("decoder", name)); }
            public void p(int count, long value, EventTime t) { heard.add(Arrays.asList("processed", count, value)); }
            public void E(EventTime t) { heard.add(Arrays.asList("disabled")); }
            public void y(EventTime t, Object output) { heard.add(Arrays.asList("first frame", output)); }
        });
    }

    @Test
    public void videoEventsReachThePlayersAnalyticsListeners() {
        EventDispatcher dispatcher = new EventDispatcher(new Handler(getMainLooper()), new PlayerCore.Listener(player));
        // Only the count 3 reaches the dropped-frames callback; the 40L is not passed to it.
        new DroppedFramesEvent(3, 40L, dispatcher).run();
        new VideoDecoderInitEvent(dispatcher, "c2.android.avc.decoder", 100L, 7L).run();
        new VideoEnabledEvent(5, 33L, dispatcher).run();
        dispatcher.dispatch(new DecoderStats());
        // The three events above are delivered at once, but the stats are only posted to the
        // handler and are not heard yet.
        assertEquals(3, heard.size());
        shadowOf(getMainLooper()).idle();
        // Once the looper is idled, the posted stats arrive last, as "disabled".
        assertEquals(Arrays.asList(Arrays.asList("dropped", 3), Arrays.asList("decoder", "c2.android.avc.decoder"),
                Arrays.asList("processed", 5, 33L), Arrays.asList("disabled")), heard);
    }

    @Test
    public void theFirstFrameReachesThePlayerListenersOnlyForTheCurrentOutput() {
        List<Object> players = new ArrayList<>();
        player.eventHandler.add((MediaPlayerApi.Listener) () -> players.add("first frame"));
        // First-frame events are delivered directly, so no handler is needed.
        EventDispatcher dispatcher = new EventDispatcher(null, new PlayerCore.Listener(player));
        Object surface = new Object();
        Object oldSurface = new Object();
        player.currentOutput = surface;
        new RenderedFirstFrameEvent(dispatcher, surface, 12L).run();
        new RenderedFirstFrameEvent(dispatcher, oldSurface, 13L).run();
        // Only the event for currentOutput reaches the player's listeners; the one for oldSurface
        // is filtered out.
        assertEquals(Arrays.asList("first frame"), players);
        // Analytics listeners hear both events, each with its own output.
        assertEquals(Arrays.asList(Arrays.asList("first frame", surface), Arrays.asList("first frame", oldSurface)), heard);
    }

    @Test
    public void withoutAHandlerTheCountersAreNotReported() {
        new EventDispatcher(null, new PlayerCore.Listener(player)).dispatch(new DecoderStats());
        shadowOf(getMainLooper()).idle();
        // With no handler the stats are dropped, and idling the looper delivers nothing.
        assertEquals(0, heard.size());
    }

    @Test
    public void videoSizesAreEqualOnlyWhenAllFieldsMatch() {
        VideoSize size = new VideoSize(1920, 1080, 0, 1.0f);
        assertEquals(new VideoSize(1920, 1080, 0, 1.0f), size);
        // The exact hash value is pinned, so any change to how VideoSize combines its fields
        // breaks this line.
        assertEquals(1130054463, size.hashCode());
        // A different pixel ratio, swapped width and height, or an object of another type all make
        // the sizes unequal.
        assertNotEquals(new VideoSize(1920, 1080, 0, 1.5f), size);
        assertNotEquals(new VideoSize(1080, 1920, 0, 1.0f), size);
        assertNotEquals("1920x1080", size);
    }
}
