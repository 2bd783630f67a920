/*
 * Resolves the target's view and passes it to animateView with the target's shown state and both
 * callbacks. It does nothing without a view.
 */
package animation

import ad.AnimationTarget
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.animate(
    animation: AnimationTarget,
    event: AnimationEvent,
    layoutOnly: Boolean,
    onStart: Runnable?,
    onComplete: Runnable?,
) {
    val view = getViewSuspending(animation) ?: return
    animateView(view, event, layoutOnly, animation.isShown(), onStart, onComplete)
}
