/*
 * Runs ViewTracker and VisibilityTracker under Robolectric against a 200x100 view inside a real
 * activity, advancing the main looper to make time pass. Impressions are counted through a
 * VisibilityCallback whose isFullyVisible answer a test can switch off. The timings show an
 * impression needs 1000 ms of unbroken visibility, and the overlap messages compare the visible
 * share with 0.5. The tests check that an impression fires exactly once after such a streak, that
 * stopping or a broken streak resets the wait, and that every failed check is logged under the
 * Diagnostics tag with its reason.
 */
package ads.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.logging.Logger;

import core.TrackingConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.visibility") // the tracker's clock follows the looper's
public class VisibilityTrackerTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout root;
    private View ad;
    private int impressions;
    /**
     * Returned by the callback's isFullyVisible. Setting it to false makes the callback refuse the
     * impression.
     */
    private boolean fullyVisible = true;
    private final ViewTracker viewTracker = new ViewTracker();
    private final VisibilityCallback callback = new VisibilityCallback() {
        @Override
        public void onImpression() {
            impressions++;
        }

        @Override
        public boolean isFullyVisible() {
            return fullyVisible;
        }
    };

    @Before
    public void setUp() {
        // Turns on debug logging, so the Diagnostics messages that log() collects from ShadowLog
        // are produced.
        Logger.debug = true;
        // setup() drives the activity to the resumed state. Window focus is granted explicitly
        // because the focus check blocks the impression without it, as the failed-check test
        // shows.
        controller = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true);
        activity = controller.get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        ad = new View(activity);
        root.addView(ad, new FrameLayout.LayoutParams(200, 100));
    }

    /**
     * Advances the paused main looper by the given time and runs every posted task that falls due,
     * which is how the tracker's delays elapse.
     */
    private void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String log() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Diagnostics")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    private void track(TrackingConfig config) {
        viewTracker.startTracking(ad, config, callback);
        // Schedules a new layout pass after tracking has begun, so the looper runs one once time
        // advances.
        ad.requestLayout();
    }

    private void track() {
        track(new TrackingConfig(1000, 0.5f, true, false));
    }

    @Test
    public void impressionComesOnceAfterTheViewStaysVisible() {
        track();
        run(900);
        assertEquals(0, impressions);
        // 900 ms is short of the 1000 ms wait, and 400 ms more crosses it. The later 2000 ms shows
        // that the impression is not repeated.
        run(400);
        assertEquals(1, impressions);
        run(2000);
        assertEquals(1, impressions);
        assertTrue(log(), log().contains("Start tracking") && log().contains("Stop tracking"));
    }

    @Test
    public void stoppingBeforeTheDelayOrARefusingCallbackSendsNoImpression() {
        track();
        run(500);
        // Stopping at 500 ms must cancel the pending impression. Tracking again with the callback
        // refusing must also give none, so the count stays 0.
        viewTracker.stopTracking();
        run(2000);
        fullyVisible = false;
        track();
        run(2000);
        assertEquals(0, impressions);
    }

    @Test
    public void aBrokenStreakStartsTheDelayAgain() {
        track();
        run(700);
        // Hidden at 700 ms and shown again 300 ms later, the view needs a fresh 1000 ms. So 900 ms
        // after that nothing has fired, and after 1300 ms one impression has.
        ad.setVisibility(View.INVISIBLE);
        run(300);
        ad.setVisibility(View.VISIBLE);
        run(900);
        assertEquals(0, impressions);
        run(400);
        assertEquals(1, impressions);
    }

    @Test
    public void refreshChecksAViewThatIsNotRedrawnOnlyWhileTracking() {
        run(100);
        VisibilityTracker tracker = new VisibilityTracker(ad, new TrackingConfig(1000, 0.5f, true, false), callback);
        // A refresh before startTracking has no lasting effect: 1500 ms later there is still no
        // impression.
        tracker.refresh();
        tracker.startTracking();
        run(1500);
        assertEquals(0, impressions);
        // Only a refresh made while tracking starts the check, and the impression follows within
        // 1500 ms.
        tracker.refresh();
        run(1500);
        assertEquals(1, impressions);
    }

    @Test
    public void aTrackerStoppedAndStartedAgainStillSendsItsImpression() {
        VisibilityTracker tracker = new VisibilityTracker(ad, new TrackingConfig(1000, 0.5f, true, false), callback);
        tracker.startTracking();
        tracker.refresh();
        run(500);
        tracker.stopTracking();
        // Restarted at 500 ms and refreshed, the tracker still fires within 1300 ms, which is more
        // than the 1000 ms a fresh streak needs.
        tracker.startTracking();
        tracker.refresh();
        run(1300);
        assertEquals(1, impressions);
    }

    /**
     * Tracks with the third config flag false, waits past the 1000 ms, stops, and expects no
     * impression plus the given reason in the log. Clearing the log afterwards keeps the next call
     * from matching an earlier reason.
     */
    private void assertNoImpression(String message) {
        track(new TrackingConfig(1000, 0.5f, false, false));
        run(1500);
        viewTracker.stopTracking();
        assertEquals(message, 0, impressions);
        assertTrue(log(), log().contains(message));
        ShadowLog.clear();
    }

    @Test
    public void eachFailedCheckIsReportedAndBlocksTheImpression() {
        ad.setVisibility(View.INVISIBLE);
        assertNoImpression("not shown");
        ad.setVisibility(View.VISIBLE);
        ad.setAlpha(0f);
        assertNoImpression("transparent");
        ad.setAlpha(1f);
        controller.windowFocusChanged(false);
        assertNoImpression("window focus verification failed");
        controller.windowFocusChanged(true);
        ad.setLayoutParams(new FrameLayout.LayoutParams(0, 100));
        assertNoImpression("zero area");
        ad.setLayoutParams(new FrameLayout.LayoutParams(200, 100));
        // Shifting the view up by 60 of its 100 pixels leaves 0.4 of its area inside the parent,
        // below 0.5. The message reports this as 0.4 / 0.5.
        ad.setTranslationY(-60);
        assertNoImpression("not completely visible (0.4 / 0.5)");
    }

    @Test
    public void viewsDrawnAboveTheAdCountAsOverlap() {
        View cover = new View(activity);
        // Added after the ad, the cover is drawn above it and hides 60 of its 100 rows, leaving
        // 0.4 uncovered.
        root.addView(cover, new FrameLayout.LayoutParams(200, 60));
        assertNoImpression("covered by another view (0.4 / 0.5");
        root.removeView(cover);
        for (int i = 0; i < 3; i++) {
            View corner = new View(activity);
            // Each 20x20 view sits at x 180, inside the ad's right edge, so three overlap it while
            // covering little area. That makes the count of overlapping views, not the covered
            // share, the reason expected.
            corner.setTranslationX(180);
            root.addView(corner, new FrameLayout.LayoutParams(20, 20));
        }
        assertNoImpression("covered by too many views (overlapping views count - 3");
    }
}
