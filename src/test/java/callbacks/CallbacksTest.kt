/*
 * Checks small callback and executor helpers under Robolectric. SafeRunnable's runSafely wraps
 * runChecked and routes every failure to onError, while ActionRunnable picks its work from an int
 * code. Also checked, each by its effect: the main-thread and Handler executors, padding from
 * insets, a one-shot broadcast receiver, a few UI adapters, a byte-array comparator and executor
 * shutdown. The log collects observed values in call order, and idle() drains the main looper so
 * that posted work runs before the asserts.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Insets
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.provider.ByteArrayComparator
import androidx.core.provider.ExecutorServices
import app.icons.BackInvokeHandler
import app.icons.DefaultColorMapper
import app.icons.OneShotReceiver
import app.ui.spans.SpanClickAction
import app.ui.theme.ThemeOverlayContexts
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustPlayStorePurchase
import com.adjust.sdk.OnPurchaseVerificationFinishedListener
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.Div2View
import executor.HandlerTaskExecutor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tasks.TaskRunner
import ui.fab.FabPreDrawListener

@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit builds a new instance for each test method, so the log starts empty in every test.
     */
    private val log = mutableListOf<Any?>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun runSafelyHandsFailuresToOnErrorAndNeverThrows() {
        val task = object : SafeRunnable {
            var fail: Throwable? = null
            // Throws the staged failure if there is one, and otherwise logs "ran".
            override fun runChecked() { fail?.let { throw it }; log.add("ran") }
            override fun onError(error: Throwable) { log.add(error.message); if (error is Error) throw error }
            override fun run() = runSafely()
        }
        task.run()
        task.fail = IllegalStateException("boom")
        // The exception reaches onError as its message instead of propagating out of run.
        task.run()
        task.fail = Error("fatal")
        // onError rethrows an Error here, yet run still returns normally, so runSafely also
        // contains whatever onError throws.
        task.run()
        assertEquals(listOf("ran", "boom", "fatal"), log)
    }

    @Test
    fun linksOpenAndTheResultComesOnTheMainThread() {
        // Code 0 treats the second argument as a link. The surrounding spaces are trimmed before
        // the activity is started, and the result is posted to the main looper.
        ActionRunnable(activity, " https://site.test/page ", ValueConsumer<Boolean> { log.add(it) }, 0).run()
        idle()
        assertEquals("https://site.test/page", shadowOf(activity).nextStartedActivity.data.toString())
        // checkActivities(true) makes Robolectric fail a start that no activity can handle, so the
        // next link reports false.
        shadowOf(activity.application).checkActivities(true)
        ActionRunnable(activity, "https://site.test/other", ValueConsumer<Boolean> { log.add(it) }, 0).run()
        // Only the first result has arrived. The second one, false, waits in the main looper until
        // idle runs it.
        assertEquals(listOf(true), log)
        idle()
        assertEquals(listOf(true, false), log)
    }

    @Test
    fun actionKinds() {
        // Code 1 with a purchase and a listener reports "not_verified" through that listener.
        ActionRunnable(ActivityHandler(), AdjustPlayStorePurchase("gems", "token"),
            OnPurchaseVerificationFinishedListener { log.add(it) }, 1).run()
        assertEquals(listOf("not_verified"), log)
        val login = NativeAppLoginMethodHandler(); val request = LoginClient.Request()
        // Code 2 stores the request, and a null third argument leaves the stored extras null.
        ActionRunnable(login, request, null, 2).run()
        assertSame(request, login.lastRequest)
        assertNull(login.lastExtras)
        val playerView = io.bidmachine.media3.ui.d_2(activity)
        val sync = io.bidmachine.media3.ui.d_2.e(); val surface = SurfaceView(activity)
        // Code 3 hands the surface to the first argument.
        ActionRunnable(sync, surface, TaskRunner(playerView, 8), 3).run()
        assertSame(surface, sync.surfaceView)
        try {
            // The third argument is cast to the type its code expects, so a Bundle where code 1
            // needs a listener throws ClassCastException.
            ActionRunnable(login, request, Bundle(), 1).run()
            throw AssertionError("arguments of another kind must not pass")
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun mainThreadExecutorAndHandlerExecutor() {
        // post does not run the task inline. The log stays empty until idle, and the task then
        // sees the main looper as its own.
        MainThreadExecutor.post { log.add(Looper.myLooper() == Looper.getMainLooper()) }
        assertTrue(log.isEmpty())
        idle()
        assertEquals(listOf(true), log)
        val thread = HandlerThread("gone").apply { start() }
        val handler = Handler(thread.looper)
        // Quitting the thread before execute means the handler can no longer accept work, which
        // HandlerTaskExecutor reports as RejectedExecutionException.
        thread.quit()
        try {
            HandlerTaskExecutor(handler).execute { }
            throw AssertionError("a quit looper must refuse work")
        } catch (expected: RejectedExecutionException) {
        }
    }

    @Test
    fun insetsBecomePaddingAndReceiverFiresOnce() {
        val view = View(activity)
        ViewUtils.applyInsetsPadding(view)
        val insets = WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()
        view.dispatchApplyWindowInsets(insets)
        // System-bar insets of (1, 2, 3, 4) become left, top, right and bottom padding, in that
        // order.
        assertEquals(listOf(1, 2, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))

        val receiver = OneShotReceiver(object : ErrorAwareConsumer<Boolean> {
            override fun onValue(value: Boolean) { log.add(value) }
            override fun onError(error: Throwable) { log.add(error) }
            override fun execute(value: Boolean) = onValue(value)
        })
        activity.registerReceiver(receiver, IntentFilter("done"))
        activity.sendBroadcast(Intent("done"))
        idle()
        // A second broadcast after the first has been handled adds nothing, so the receiver acts
        // only once.
        activity.sendBroadcast(Intent("done"))
        idle()
        assertEquals(listOf(true), log)
    }

    @Test
    fun smallUiHelpers() {
        val fab = com.google.android.material.floatingactionbutton.d_2().apply { view = View(activity).apply { rotation = 45f } }
        // onPreDraw returns true, letting the draw go ahead, and leaves the rotation at 45.
        assertTrue(FabPreDrawListener(fab).onPreDraw())
        assertEquals(45f, fab.rotation, 0f)
        val handler = io.bidmachine.rendering.internal.a_2()
        // One back invocation raises the handler's count to 1.
        BackInvokeHandler(handler).onBackInvoked()
        assertEquals(1, handler.backPresses)
        // The mapper returns the default color of a state list, or null when given null.
        assertEquals(Color.RED, DefaultColorMapper(ColorStateList.valueOf(Color.RED)))
        assertNull(DefaultColorMapper(null))
        val div = Div2View()
        // The actions reach the Div2View unchanged.
        SpanClickAction(div, BindingContext(), TextView(activity), listOf("open")).perform()
        assertEquals(listOf<Any>("open"), div.handledActions)
        // With null attributes and both ints 0, the same context comes back unwrapped.
        assertSame(activity, ThemeOverlayContexts.maybeWrapWithMaterialThemeOverlay(activity, null, 0, 0))
        assertTrue(NamedObject("a").toString().startsWith("a @"))
    }

    @Test
    fun byteArraysAndExecutorShutdown() {
        val cmp = ByteArrayComparator()
        // The shorter array sorts first even when its byte is larger, as [9] before [0, 0]. 0x80
        // is -128 as a signed byte, so [-128] sorts before [0].
        assertTrue(cmp.compare(byteArrayOf(9), byteArrayOf(0, 0)) < 0)
        assertTrue(cmp.compare(byteArrayOf(0x80.toByte()), byteArrayOf(0)) < 0)
        assertEquals(0, cmp.compare(byteArrayOf(1, 2), byteArrayOf(1, 2)))
        val pool = Executors.newSingleThreadExecutor()
        pool.execute { Thread.sleep(50); log.add("done") }
        // shutdownAndAwait blocks until the task, which sleeps 50 ms, has finished. When it
        // returns, the pool is terminated and "done" has been logged.
        ExecutorServices.shutdownAndAwait(pool)
        assertTrue(pool.isTerminated)
        assertEquals(listOf("done"), log)
    }
}
