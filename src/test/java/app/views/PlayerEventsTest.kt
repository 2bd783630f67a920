/*
 * Drives PlayerController over a media player backed by Robolectric, then feeds EventRunnable one
 * code after another, each pairing a target with an argument. The first test registers only one
 * URI with ShadowMediaPlayer, so only that load can prepare, and it counts the errors that reach
 * the controller's callback. The second test shows that the player view is attached only once both
 * a renderer and a parent have been given. The third runs one EventRunnable per code and then
 * checks each target's resulting state.
 */
package app.views

import android.app.Activity
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.gesture.MraidView
import app.gesture.PlacementType
import app.tasks.VastEventDispatcher
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.y2_2
import com.ironsource.Sd
import com.ironsource.pa
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.unity3d.mediation.LevelPlayAdInfo
import com.yandex.mobile.ads.impl.c4_2
import com.yandex.mobile.ads.impl.xm1
import downloads.DownloadController
import metrics.UriSetterConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import playback.PlaybackError
import presenters.CreativePresenter
import vastads.VastAdController
import view.countdown.CountdownTimerView

@RunWith(RobolectricTestRunner::class)
class PlayerEventsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun loadsMediaAndReportsFailures() {
        val good = Uri.parse("https://media.test/a.mp4")
        // Only this URI is known to the shadow player, with a duration of 1000 ms, so loading it
        // can prepare while any other URI cannot.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, good), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = PlayerController.MediaPlayerAdapter(activity)
        val errors = mutableListOf<PlaybackError>()
        // Passing Runnable::run as the executor runs callbacks on the calling thread, so the
        // asserts right after load already see their effects.
        val controller = PlayerController(player, null, Runnable::run) { errors.add(it) }
        // The adapter reports to the controller's inner Callback. Without this link, load failures
        // would never reach the error list.
        player.callback = controller.Callback()
        controller.load(good)
        assertEquals(good, player.dataUri)
        assertTrue(errors.isEmpty())

        // In EMULATE mode, loading the unregistered URI fails. dataUri stays on the good URI and
        // exactly one error is recorded.
        shadowOf(player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        controller.load(Uri.parse("https://media.test/missing.mp4"))
        assertEquals(good, player.dataUri)
        assertEquals(1, errors.size)

        // Once released, a failed prepare is not reported.
        player.release()
        // After release, even the good URI fails to load, and the failure is not reported, so the
        // count stays at 1.
        controller.load(good)
        assertEquals(1, errors.size)

        // No player: nothing happens.
        PlayerController(null, null, Runnable::run) { errors.add(it) }.load(good)
        // A controller built with a null player ignores load, so the count is still 1.
        assertEquals(1, errors.size)
    }

    @Test
    fun attachesThePlayerViewWhenBothAreSet() {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val attached = mutableListOf<View>()
        val player = PlayerController.MediaPlayerAdapter(activity)
        val controller = PlayerController(player, null, Runnable::run)
        // No renderer has been set yet, so this first attach does nothing.
        controller.attachTo(parent)
        controller.renderer = PlayerController.Renderer { view, p -> p.addView(view); attached.add(view) }
        controller.attachTo(parent)
        // Idling the main looper runs any posted work before the view is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // attachTo ran twice but only one attach happened, because the first call had no renderer.
        assertEquals(listOf(player.obtainView()), attached)
        assertSame(parent, player.obtainView().parent)
        // A renderer that throws is caught by runSafely.
        controller.renderer = PlayerController.Renderer { _, _ -> throw IllegalStateException("no surface") }
        // ViewGroupTask runs the renderer that throws. The test passes only because the exception
        // does not escape run.
        ViewGroupTask(controller, parent).run()
    }

    @Test
    fun eventKinds() {
        val creative = MraidView(activity, MraidView.Builder(PlacementType.values()[0]))
        val presenter = CreativePresenter()
        val countdown = CountdownTimerView(activity)
        // Code 1 with a countdown that has no listener does nothing. After a listener is set, the
        // same call hands the creative to the presenter.
        EventRunnable(1, countdown, creative).run()
        assertNull(presenter.creative)
        countdown.setListener(presenter.CountdownCallback())
        EventRunnable(1, countdown, creative).run()
        assertSame(creative, presenter.creative)

        val events = mutableListOf<Any>()
        val downloads = DownloadController()
        // Code 9 follows the same pattern: it has no effect without a listener, then passes the
        // controller and the creative in that order.
        EventRunnable(9, downloads, creative).run()
        downloads.listener = DownloadController.Listener { c, t -> events.add(c); events.add(t) }
        EventRunnable(9, downloads, creative).run()
        assertEquals(listOf(downloads, creative), events)

        val sent = mutableListOf<String>()
        val dispatcher = VastEventDispatcher { sent.add(it) }.apply { urls.add("https://track.test/1"); triggered = true }
        // Code 10 sends the URLs of an already triggered dispatcher straight away.
        EventRunnable(10, VastAdController().Callback(), dispatcher).run()
        assertEquals(listOf("https://track.test/1"), sent)

        val fullscreen = AppLovinFullscreenActivity()
        // Codes 2 to 8 each hand the second argument to the first target. All the effects are
        // asserted together at the end, for example the delay of 500 recorded on the activity.
        EventRunnable(2, fullscreen, 500L).run()
        val adView = MaxAdViewImpl(); val state = y2_2()
        EventRunnable(3, adView, state).run()
        val sd = Sd()
        EventRunnable(4, activity, sd).run()
        val info = LevelPlayAdInfo(); val error = pa()
        EventRunnable(5, info, error).run()
        val repository = SmaatoSdkRepository()
        // The consumer receives the repository itself, which the later check finds as the last
        // logged event.
        EventRunnable(6, repository, com.smaato.sdk.core.util.fi.Consumer<Any> { events.add(it) }).run()
        val source = xm1(); val event = c4_2()
        EventRunnable(7, source, event).run()
        val consumer = UriSetterConsumer()
        val change = TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build()
        EventRunnable(8, consumer, change).run()
        assertEquals(500L, fullscreen.lastDelayMs)
        assertSame(state, adView.state)
        assertTrue(sd.handled)
        assertSame(error, info.lastError)
        assertSame(repository, events.last())
        assertEquals(listOf(event), source.events)
        assertSame(change, consumer.lastTrackChange)
    }
}
