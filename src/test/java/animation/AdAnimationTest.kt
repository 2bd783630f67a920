/*
 * Robolectric tests that drive DefaultAdAnimationController on a paused main looper. Each test
 * launches its suspend calls on Dispatchers.Main and then advances the looper, so queued tasks and
 * animator frames run only when idle, idleFor or runOneTask lets them. Animators are keyed in
 * controller.animations by the id of their view, so each test gives its view an id first. All
 * tests share the params map: Appear starts from alpha 0 and translationY 50, Disappear ends at
 * alpha 0 and translationX 30, and each lasts 100 ms. The shared log records callback names in the
 * order they run. The last test checks how DispatchingRunnable hands its argument to each target
 * kind.
 */
package animation

import ad.AdPhase
import ad.AnimationCallback
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.view.View
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.yandex.mobile.ads.impl.a40
import com.yandex.mobile.ads.impl.c4_2
import com.yandex.mobile.ads.impl.ii
import element.AdElement
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.AnimationEvent
import model.AnimationParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdAnimationTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = DefaultAdAnimationController()
    private val params = mapOf(
        AnimationEvent.Appear to AnimationParams(AdAnimationValues(0f, 0f, 50f), 100),
        AnimationEvent.Disappear to AnimationParams(AdAnimationValues(0f, 30f, 0f), 100),
    )
    private val log = mutableListOf<String>()

    init {
        // Fixes the process-wide animator duration scale at 1, so the 100 ms animations take their
        // full time under the looper clock and can be caught half-way by start.
        ValueAnimator.setDurationScale(1f)
    }

    /**
     * Setting the id before setContentView matters because the id becomes the key in
     * controller.animations; the idle after attaching lets the view be laid out before any
     * animation is prepared.
     */
    private fun shownView(id: Int) = View(activity).also { it.id = id; activity.setContentView(it); idle() }

    /**
     * idleFor moves the paused looper's clock forward by ms and runs every task that is due by
     * then; with the default 0 it runs only what is already queued.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Launches the block and drains the looper, so a call that needs no further frames has
     * finished when run returns.
     */
    private fun run(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { block() }
        idle()
    }

    /** Runs only the first [tasks] main-thread tasks, so an animation is left running. */
    private fun start(tasks: Int, block: suspend () -> Unit) {
        // Unlike run, no idle follows the launch, so nothing beyond the counted tasks executes.
        CoroutineScope(Dispatchers.Main).launch { block() }
        // With the 2 tasks the tests pass, the start callback has already run while isAnimating is
        // still true.
        repeat(tasks) { shadowOf(Looper.getMainLooper()).runOneTask() }
    }

    /**
     * Each callback appends its own name, so assertions on log check both which callbacks ran and
     * in what order.
     */
    private fun mark(name: String) = Runnable { log.add(name) }

    @Test
    fun addPrepareAnimateAndRemove() {
        val view = shownView(7)
        val ad = AdElement(AdElement.Params("e1", params), view, true)
        // With the element's third argument true, preparing applies the Appear start state, alpha
        // 0 and translationY 50; the e2 case below passes false and alpha stays 1.
        run { controller.addAndPrepare(ad, false) }
        assertEquals(0f, view.alpha, 0f)
        assertEquals(50f, view.translationY, 0f)
        // The animator's name carries the element id in parentheses before an "@" suffix.
        assertTrue(controller.animations[7]!!.name.toString().startsWith("AdElementAnimator (e1) @"))

        start(2) { controller.animate(ad, AnimationEvent.Appear, false, mark("start"), mark("end")) }
        assertTrue(controller.animations[7]!!.isAnimating.get())
        assertEquals(listOf("start"), log)
        // 300 ms is well past the 100 ms duration, so every frame and the end callback have run by
        // the asserts below.
        idle(300)
        assertEquals(1f, view.alpha, 0f)
        assertEquals(0f, view.translationY, 0f)
        assertEquals(listOf("start", "end"), log)
        assertFalse(controller.animations[7]!!.isAnimating.get())

        // Disappear, removed half-way: the animator is cancelled and dropped, no end runs.
        start(2) { controller.prepareAndAnimate(ad, AnimationEvent.Disappear, mark("done"), mark("cancel")) }
        // The reference is taken before remove, because remove drops the map entry and the
        // animator could not be looked up afterwards.
        val animator = controller.animations[7]!!
        run { controller.remove(ad) }
        assertNull(controller.animations[7])
        assertFalse(animator.isAnimating.get())
        idle(300)
        // Only "cancel" was added: removing half-way runs the cancel callback, while the done
        // callback never runs, even after another 300 ms.
        assertEquals(listOf("start", "end", "cancel"), log)
    }

    @Test
    fun laterPreparedLayoutOnlyAndHiddenViewsJump() {
        val view = shownView(8)
        val ad = AdElement(AdElement.Params("e2", params), view, false)
        run { controller.addAndPrepare(ad, false) }
        assertEquals(1f, view.alpha, 0f)
        // Passing true jumps straight to the Disappear end state, alpha 0 and translationX 30,
        // with no looper time, and the end callback still runs.
        run { controller.animate(ad, AnimationEvent.Disappear, true, null, mark("end")) }
        assertEquals(0f, view.alpha, 0f)
        assertEquals(30f, view.translationX, 0f)
        assertEquals(listOf("end"), log)

        // This view is never attached, so animating it skips the frames: Appear lands at alpha 1
        // at once, isAnimating stays false, and its end callback still runs.
        val detached = View(activity).also { it.id = 9 }
        val hidden = AdElement(AdElement.Params("e3", params), detached, true)
        run { controller.addAndPrepare(hidden, false) }
        run { controller.animate(hidden, AnimationEvent.Appear, false, null, mark("hidden")) }
        assertEquals(1f, detached.alpha, 0f)
        assertFalse(controller.animations[9]!!.isAnimating.get())

        // No view: nothing is added and no callback runs; no animator: onCancel runs.
        run { controller.addAndPrepare(AdElement(AdElement.Params("e4", params), null, true), false) }
        // The e5 view was never added, so no animator matches it; the cancel callback runs and the
        // other callback does not.
        run { controller.prepareAndAnimate(AdElement(AdElement.Params("e5", params), View(activity), true), AnimationEvent.Appear, mark("x"), mark("noAnimator")) }
        assertEquals(listOf("end", "hidden", "noAnimator"), log)
        // Only ids 8 and 9 are keys: the element without a view added nothing.
        assertEquals(setOf(8, 9), controller.animations.keys)
    }

    @Test
    fun withLayoutWaitsForTheNextLayout() {
        val view = View(activity).also { it.id = 10 }
        // Passing true defers preparation until the view's next layout, so alpha is still 1 while
        // the view is detached and becomes 0 only after it is attached and idled.
        run { controller.addAndPrepare(AdElement(AdElement.Params("e6", params), view, true), true) }
        assertEquals(1f, view.alpha, 0f)
        activity.setContentView(view)
        idle()
        assertEquals(0f, view.alpha, 0f)
    }

    @Test
    fun phaseIsPreparedAndAnimatedWithCallback() {
        val view = shownView(11)
        // The phase gets its view from a lambda instead of holding it, which lets the last step
        // supply null.
        val phase = AdPhase(AdPhase.Params(params)) { view }
        run { controller.addAndPrepareParams(phase) }
        assertEquals(50f, view.translationY, 0f)
        assertTrue(controller.animations[11]!!.name.toString().startsWith("AdPhaseAnimator @"))
        // animateWithCallback takes one AnimationCallback in place of separate start and end
        // runnables, and it runs once, after the 300 ms idle.
        run { controller.animateWithCallback(phase, AnimationEvent.Appear, AnimationCallback { log.add("callback") }) }
        idle(300)
        assertEquals(0f, view.translationY, 0f)
        assertEquals(listOf("callback"), log)
        // A phase whose lambda returns null adds no animator, so 11 stays the only key.
        run { controller.addAndPrepareParams(AdPhase(AdPhase.Params(params)) { null }) }
        assertEquals(setOf(11), controller.animations.keys)
    }

    @Test
    fun dispatchingRunnableKinds() {
        val finished = mutableListOf<Any?>()
        // Kind 1 runs the ApsReturnRunnable and passes its result, "value", as the second argument
        // of the execution listener.
        DispatchingRunnable(1, ApsAsyncUtil.ApsReturnRunnable { "value" },
            ApsAsyncUtil.ApsExecutionListener { _, v -> finished.add(v) }).run()
        val reporter = AdQualityViolationReporter()
        // Kind 2 hands its argument to the reporter, which keeps it in reports.
        DispatchingRunnable(2, reporter, "overlap").run()
        val listener = a40.a_2(); val event = a40()
        DispatchingRunnable(3, listener, event).run()
        val source = ii(); val c4 = c4_2()
        DispatchingRunnable(4, source, c4).run()
        assertEquals(listOf("value"), finished)
        assertEquals(listOf("overlap"), reporter.reports)
        assertEquals(event, listener.last)
        assertEquals(listOf(c4), source.events)
        try {
            // Kind 2 casts its argument to the type it expects, so an Int fails with
            // ClassCastException before anything is reported.
            DispatchingRunnable(2, reporter, 1).run()
            throw AssertionError("an argument of another kind must not pass")
        } catch (expected: ClassCastException) {
        }
    }
}
