/*
 * Tests DispatchRunnable in this package, where an integer kind again picks the step that run
 * performs on its target. The largest case lays out ControlsLayout for minimal and full mode: the
 * time bar's bottom margin, its H and G fields, and the visibility of tagged views all change with
 * minimalMode and state. Other cases cover DeferredAction's flag gate, forwarding a JSON array to
 * NativeGame, and one visible effect per SDK kind.
 */
package app.task;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.ironsource.Q2_2;
import com.ironsource.wf;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import icons.IconErrorCollector;
import java.util.concurrent.CountDownLatch;
import static org.junit.Assert.assertThrows;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import controls.ControlsLayout;
import flags.FlagHolder;
import game.NativeGame;
import io.bidmachine.media3.ui.b_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void sizeChangeLaysOutTheControlsForMinimalAndFullMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // Every assertion below follows an idle of the main looper, so onSizeChanged is expected
        // to do its layout from a posted task.
        ControlsLayout layout = new ControlsLayout(root);
        b_2 timeBar = new b_2(activity);
        timeBar.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        layout.timeBar = timeBar;
        layout.minimalView = new View(activity);
        View hides = new View(activity);
        // Only views carrying this tag are hidden in minimal mode; untagged toggled views stay
        // visible.
        hides.setTag("hide_in_minimal");
        View stays = new View(activity);
        layout.toggledViews.add(hides);
        layout.toggledViews.add(stays);

        layout.minimalMode = true;
        // Minimal mode shows minimalView, sets the time bar's bottom margin to 0, sets H and sets
        // G to 0.
        layout.onSizeChanged();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, layout.minimalView.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) timeBar.getLayoutParams()).bottomMargin);
        assertTrue(timeBar.H);
        assertEquals(0f, timeBar.G, 0f);
        assertEquals(View.INVISIBLE, hides.getVisibility());
        assertEquals(View.VISIBLE, stays.getVisibility());

        layout.minimalMode = false;
        layout.state = 0;
        // Full mode with state 0 restores the margin from the exo_styled_progress_margin_bottom
        // dimension, hides minimalView, clears H, sets G to 1 and shows the tagged views again.
        layout.onSizeChanged();
        shadowOf(getMainLooper()).idle();
        int margin = activity.getResources().getDimensionPixelSize(io.bidmachine.media3.ui.R.dimen.exo_styled_progress_margin_bottom);
        assertTrue(margin > 0);
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) timeBar.getLayoutParams()).bottomMargin);
        assertEquals(View.INVISIBLE, layout.minimalView.getVisibility());
        assertFalse(timeBar.H);
        assertEquals(1f, timeBar.G, 0f);
        assertEquals(View.VISIBLE, hides.getVisibility());

        // State 1 shows only the progress: the scrubber shrinks; state 3 (hiding) leaves it.
        layout.state = 1;
        // Kind 10 runs the same layout step directly, with no looper idle needed.
        new DispatchRunnable(layout, 10).run();
        assertEquals(0f, timeBar.G, 0f);
        layout.state = 3;
        new DispatchRunnable(layout, 10).run();
        assertEquals(0f, timeBar.G, 0f);

        // A time bar not yet laid out keeps no margin but still gets its scrubber state.
        b_2 unplaced = new b_2(activity);
        // This time bar has no layout params, so there is no margin to change.
        layout.timeBar = unplaced;
        layout.minimalMode = true;
        new DispatchRunnable(layout, 10).run();
        // H is still set even though the margin is skipped.
        assertTrue(unplaced.H);
    }

    @Test
    public void deferredActionRunsOnlyWithACallbackAndALowFlagBit() {
        DeferredAction action = new DeferredAction();
        List<DeferredAction> performed = new ArrayList<>();
        // The trigger reads the action's current callback and flags on every run, so the same
        // runnable is reused while they change.
        Runnable trigger = new DispatchRunnable(new DeferredAction.Trigger(action), 0);
        action.flags = 1;
        // Flags 1 has the low bit set, but there is no callback yet, so nothing runs.
        trigger.run();
        action.callback = performed::add;
        action.flags = 4;
        // A callback is set now, but 4 & 1 is 0, so nothing runs.
        trigger.run();
        assertTrue(performed.isEmpty());
        action.flags = 5;
        // 5 & 1 is 1 and a callback is set, so the action is performed once.
        trigger.run();
        assertEquals(1, performed.size());
    }

    @Test
    public void syncResultsReachTheGameAndOtherKindsRaiseTheFlag() throws Exception {
        new DispatchRunnable(new JSONArray("[\"gems\"]"), 7).run();
        // Kind 7 passes the array's text to NativeGame. calls is static and shared with other
        // tests, so only its last entry is checked.
        assertEquals("IAPJniHelper.nativeSyncPurchasedProducts[[\"gems\"]]", NativeGame.calls.get(NativeGame.calls.size() - 1));

        FlagHolder holder = new FlagHolder();
        // Kind 42 sets the holder's flag.
        new DispatchRunnable(holder, 42).run();
        assertTrue(holder.flag);
    }

    @Test
    public void sdkStepsReachTheirHandlers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        bar.setVisibility(View.GONE);
        // Kind 2 makes the GONE bar visible.
        new DispatchRunnable(bar, 2).run();
        assertEquals(View.VISIBLE, bar.getVisibility());

        // The three-argument constructor with null arguments makes run end in a
        // NullPointerException, which the test pins.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(new CompositingVideoSinkProvider.VideoSinkImpl(), null, null).run());

        DTBAdMRAIDBannerController mraid = new DTBAdMRAIDBannerController();
        Q2_2 ironSourceTask = new Q2_2();
        wf worker = new wf();
        BannerViewModel banner = new BannerViewModel();
        // Kinds 4, 5, 6 and 8 each run their own target once, and each target counts its runs.
        new DispatchRunnable(mraid, 4).run();
        new DispatchRunnable(ironSourceTask, 5).run();
        new DispatchRunnable(worker, 6).run();
        new DispatchRunnable(banner, 8).run();
        assertEquals(4, mraid.runs + ironSourceTask.runs + worker.runs + banner.runs);

        CountDownLatch latch = new CountDownLatch(1);
        // Kind 9 counts the latch down once.
        new DispatchRunnable(latch, 9).run();
        assertEquals(0, latch.getCount());

        List<List<String>> submitted = new ArrayList<>();
        IconErrorCollector collector = new IconErrorCollector(submitted::add);
        collector.errors.add("icon 404");
        // submit alone delivers nothing.
        collector.submit();
        assertTrue(submitted.isEmpty());
        // Kind 11 delivers the collected errors to the consumer as one list.
        new DispatchRunnable(collector, 11).run();
        assertEquals(List.of(List.of("icon 404")), submitted);
    }
}
