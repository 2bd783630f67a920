/*
 * Resolves the target's view and hands it to prepareAndAnimateView with its shown state and the
 * completion and cancel actions.
 */
package animation

import ad.AnimationTarget
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.prepareAndAnimate(
    animation: AnimationTarget,
    event: AnimationEvent,
    onComplete: Runnable?,
    onCancel: Runnable?,
) {
    val view = getViewSuspending(animation) ?: return
    prepareAndAnimateView(view, event, animation.isShown(), onComplete, onCancel)
}
