/*
 * Exercises DelegatingCallback, whose second constructor argument selects what it does with the
 * first: turn a time into a sample index, build a message with get(), or hand a result to a queue
 * with accept(). Each test pairs an object with the number that matches its kind.
 */
package media.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.smaato.sdk.video.vast.buildlight.VastResult;
import io.bidmachine.AdsFormat;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.protobuf.rendering.Rendering;
import java.util.concurrent.ArrayBlockingQueue;
import org.junit.Test;
import seeker.StreamMetadata;
import waterfall.LinearTrackFactory;

public class DelegatingCallbackTest {
    @Test
    public void timeIsConvertedToAClampedSampleIndex() {
        // At 44100 Hz, 500000 microseconds gives 500000 * 44100 / 1000000 = 22050. Ten seconds
        // would be 441000, past the 40960 samples, so it is held at the last index 40959. A
        // negative time is held at 0.
        DelegatingCallback converter = new DelegatingCallback(new StreamMetadata(44100, 2, 16, 4096, 16, 40960), 0);
        assertEquals(22050, converter.toTargetTime(500_000));
        assertEquals(40959, converter.toTargetTime(10_000_000));
        assertEquals(0, converter.toTargetTime(-5));
    }

    @Test
    public void messagesDependOnType() {
        LinearTrackFactory waterfall = new LinearTrackFactory(AdsFormat.Banner, "wf1");
        waterfall.adUnits.add(new Waterfall.Result.AdUnit("u1", 0.5, "loaded"));
        waterfall.adUnits.add(new Waterfall.Result.AdUnit("u2", 0.25, "failed"));
        // Every ad unit adds one line after the header, and the header's count, 2 here, matches
        // the list size.
        assertEquals("(Banner) Polling completed (waterfallId - wf1, ad unit count - 2)"
                + "\n> adUnitId - u1, price - 0.5, status - loaded"
                + "\n> adUnitId - u2, price - 0.25, status - failed", new DelegatingCallback(waterfall, 7).get());
        VideoPlayerActivity player = new VideoPlayerActivity();
        player.b = 42;
        assertEquals("VideoPlayerActivity started, position: 42", new DelegatingCallback(player, 10).get());
        assertEquals("Unsupported CacheType - CACHE_TYPE_FULL", new DelegatingCallback(Rendering.CacheType.CACHE_TYPE_FULL, 11).get());
        // A null subject is not tolerated: building it with selector 8 and calling get() throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new DelegatingCallback(null, 8).get());
    }

    @Test
    public void vastResultsGoToTheQueue() {
        // With capacity one, the first result fills the queue, so the second accept has no room
        // and throws IllegalStateException.
        ArrayBlockingQueue<Object> queue = new ArrayBlockingQueue<>(1);
        VastResult result = new VastResult();
        new DelegatingCallback(queue, 0).accept(result);
        assertSame(result, queue.peek());
        assertThrows(IllegalStateException.class, () -> new DelegatingCallback(queue, 0).accept(new VastResult()));
    }
}
