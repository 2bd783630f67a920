/*
 * Moves one view between its shown values and each event's hidden values by setting alpha and
 * translation. prepare places the view where an event starts, animate runs a ViewPropertyAnimator
 * to where it ends, and cancel stops it. isAnimating and onCancel link animate to cancel.
 */
package animation

import android.view.View
import callbacks.NamedObject
import java.util.concurrent.atomic.AtomicBoolean
import model.AnimationEvent

class AdAnimator(
    val name: NamedObject,
    val params: AnimationParamsHolder,
    val provider: AnimationProvider,
) {
    /**
     * With empty params, Appear jumps to the shown values and every other event leaves the view as
     * it is.
     */
    constructor() : this(NamedObject("AdAnimator"), AnimationParamsHolder(emptyMap()), AnimationProvider(false))

    val isAnimating = AtomicBoolean(false)

    /** The view's values when first prepared: where Appear ends and Disappear starts. */
    var shownValues: AdAnimationValues? = null
    private var view: View? = null
    private var onCancel: Runnable? = null

    /**
     * Only alpha and the two translations are written; scale and rotation keep their values.
     */
    private fun set(view: View, values: AdAnimationValues) {
        view.alpha = values.alpha
        view.translationX = values.translationX
        view.translationY = values.translationY
    }

    /** Puts the view where [event] starts; an event without params leaves it as it is. */
    fun prepare(view: View, event: AnimationEvent) {
        this.view = view
        val shown = shownValues ?: AdAnimationValues(view).also { shownValues = it }
        // shownValues and view are recorded even when the event has no params.
        val hidden = params.params[event]?.hidden ?: return
        set(view, if (event == AnimationEvent.Appear) hidden else shown)
    }

    /**
     * Animates to where [event] ends; with [jump], or without params, the view is set there at once.
     */
    fun animate(view: View, event: AnimationEvent, jump: Boolean, onStart: Runnable?, onComplete: Runnable?, onCancel: Runnable?) {
        this.view = view
        val eventParams = params.params[event]
        // If prepare never ran, Appear ends at the view's present values.
        val target = if (event == AnimationEvent.Appear) shownValues ?: AdAnimationValues(view) else eventParams?.hidden
        // Example: a Disappear without params leaves the view unchanged and runs onStart and then
        // onComplete before returning.
        if (eventParams == null || target == null || jump) {
            if (target != null) set(view, target)
            onStart?.run()
            onComplete?.run()
            return
        }
        this.onCancel = onCancel
        isAnimating.set(true)
        view.animate().alpha(target.alpha).translationX(target.translationX).translationY(target.translationY)
            .setDuration(eventParams.durationMs)
            .withStartAction(onStart)
            .withEndAction(DispatchingRunnable(0, this, Runnable { this.onCancel = null; onComplete?.run() }))
    }

    fun cancel() {
        view?.animate()?.cancel()
        // A second cancel finds isAnimating false and runs nothing.
        val wasAnimating = isAnimating.getAndSet(false)
        val cancelled = onCancel
        onCancel = null
        if (wasAnimating) cancelled?.run()
    }
}
