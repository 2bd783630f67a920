/*
 * Cancels and drops the animation keyed by the target view's id.
 */
package animation

import ad.AnimationTarget

internal suspend fun DefaultAdAnimationController.remove(animation: AnimationTarget) {
    val view = getViewSuspending(animation) ?: return
    animations.remove(view.id)?.cancel()
}
