/*
 * Drives CountdownTimerView under Robolectric, moving the main looper's clock with idleFor so that
 * each tick runs at a known time. It checks the seconds left and the percent progress during and
 * after a run, and that the finish callback fires only once. It checks that hidden or detached
 * time is skipped when onlyVisibleWork is on, and how applyStyle sets the paints. It also checks
 * which action DispatchRunnable takes for each kind number.
 */
package view.countdown

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.media3.exoplayer.video.VideoSink
import app.dialogs.DialogHost
import app.sheets.Sheet
import app.style.StyleState
import com.applovin.impl.d1_2
import com.facebook.appevents.a.adapter.AdAdapterBanner
import com.ironsource.Q2_2
import com.ironsource.Yd
import game.NativeGame
import io.appmetrica.analytics.impl.r1_2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun countsDownShowsSecondsLeftAndFinishesOnce() {
        val view = CountdownTimerView(activity)
        activity.setContentView(view)
        var finished = 0
        view.setListener(object : CountdownTimerView.FinishListener {
            override fun onFinished() { finished++ }
        })
        view.setDuration(1500)
        view.startTimer()
        looper.idleFor(Duration.ofMillis(520))
        assertEquals(1, view.secondsLeft)
        // After 520 of 1500 ms, 980 ms remain and show as 1 second, and progress is about 34.7
        // percent.
        assertTrue(view.progress in 30f..40f)
        // With 1720 ms gone, the 1500 ms duration has passed, so the test expects 0 seconds and
        // full progress.
        looper.idleFor(Duration.ofMillis(1200))
        assertEquals(0, view.secondsLeft)
        assertEquals(100f, view.progress, 0f)
        // Starting again after the finish must not fire the listener a second time.
        view.startTimer()
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(1, finished)
    }

    @Test
    fun hiddenTimeIsNotCountedWithOnlyVisibleWork() {
        val view = CountdownTimerView(activity)
        activity.setContentView(view)
        view.setOnlyVisibleWork(true)
        view.setDuration(3000)
        view.startTimer()
        view.visibility = View.INVISIBLE
        looper.idleFor(Duration.ofMillis(1000))
        // The view went INVISIBLE before any tick, so the hidden second adds nothing.
        assertEquals(0L, view.timerState.elapsedMs)
        view.visibility = View.VISIBLE
        looper.idleFor(Duration.ofMillis(1000))
        // Only the visible second counts: 3000 minus 1000 leaves 2.
        assertEquals(2, view.secondsLeft)
    }

    @Test
    fun detachingStopsTheTicksAndAttachingResumesThem() {
        val view = CountdownTimerView(activity)
        activity.setContentView(view)
        view.setOnlyVisibleWork(true)
        view.setDuration(3000)
        view.startTimer()
        looper.idleFor(Duration.ofMillis(1000))
        (view.parent as ViewGroup).removeView(view)
        looper.idleFor(Duration.ofMillis(1000))
        // Duration.ZERO here means no task is left on the main looper once the view is detached.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
        activity.setContentView(view)
        looper.idleFor(Duration.ofMillis(1100))
        // 1000 ms before detaching plus 1100 ms after gives 2100 of 3000, which leaves 1 second.
        // Had the detached second counted, the timer would already be done.
        assertEquals(1, view.secondsLeft)
    }

    @Test
    fun styleSetsPaints() {
        val view = CountdownTimerView(activity)
        view.applyStyle(StyleState(StyleState.Font(Typeface.BOLD), Color.RED, 4, Color.BLUE))
        assertEquals(Color.RED, view.fillPaint.color)
        assertEquals(Color.BLUE, view.strokePaint.color)
        // The width is taken in dp, so 4 becomes 4 times the display density in pixels.
        assertEquals(4f * activity.resources.displayMetrics.density, view.strokeWidth, 0.5f)
        view.applyStyle(StyleState())
        // A default StyleState leaves the earlier fill colour, RED, in place.
        assertEquals(Color.RED, view.fillPaint.color)
    }

    @Test
    fun dispatchRunnableKinds() {
        val log = mutableListOf<String>()
        CallbackScheduler { log.add("scheduled") }.schedule()
        // A null callback is accepted and logs nothing.
        CallbackScheduler(null).schedule()
        DialogHost { log.add("closed") }.close()
        looper.idle()
        assertEquals(listOf("scheduled", "closed"), log)

        val sink = DefaultAudioSink().apply { k0 = 299_999 }
        DispatchRunnable(sink, 1).run()
        assertEquals(0, sink.s.reports)
        sink.k0 = 300_000
        DispatchRunnable(sink, 1).run()
        // 299_999 gave no report, while 300_000 gives one and resets k0 to 0.
        assertEquals(1, sink.s.reports)
        assertEquals(0L, sink.k0)

        DispatchRunnable(CompositingVideoSinkProvider.VideoSinkImpl(), VideoSink.Listener { log.add("sink") }).run()
        DispatchRunnable(Sheet.Item(Sheet { log.add("refresh") }), 10).run()
        assertEquals(listOf("scheduled", "closed", "sink", "refresh"), log)

        val d1 = d1_2(); val banner = AdAdapterBanner(); val q2 = Q2_2(); val yd = Yd()
        DispatchRunnable(d1, 3).run(); DispatchRunnable(banner, 4).run(); DispatchRunnable(q2, 5).run(); DispatchRunnable(yd, 6).run()
        assertEquals(listOf(1, 1, 1, 1), listOf(d1.runs, banner.runs, q2.fRuns, yd.handled))
        val args = arrayOf<Any?>("a", 1)
        DispatchRunnable(args, 8).run()
        // Kind 8 passes the argument array on, and r1_2.lastArgs must hold the same elements.
        assertArrayEquals(args, r1_2.lastArgs)
        NativeGame.calls.clear()
        DispatchRunnable("gems", 7).run()
        // Kind 7 must lead to one call of IAPJniHelper.nativeOnProductPurchaseSuccess with the
        // string, as logged in NativeGame.calls.
        assertEquals(listOf("IAPJniHelper.nativeOnProductPurchaseSuccess[gems]"), NativeGame.calls)
        try {
            // Kind 1 casts its payload to the audio sink type, so a String throws
            // ClassCastException.
            DispatchRunnable("gems", 1).run()
            throw AssertionError("a payload of the wrong kind must not pass")
        } catch (expected: ClassCastException) {
        }
    }
}
