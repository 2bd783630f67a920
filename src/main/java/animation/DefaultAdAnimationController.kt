/*
 * Keeps one AdAnimator per view id and runs every step on dispatchers.main. attachAndPrepareView
 * registers an animator, and the two animate calls look it up by the same id. Callers must attach
 * first, because a view with no animator skips animation and its callbacks run at once.
 */
package animation

import ad.AnimationTarget
import android.view.View
import app.icons.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import model.AnimationEvent

/**
 * The animators of an ad's views, by view id.
 */
class DefaultAdAnimationController(val dispatchers: AppDispatchers = AppDispatchers.INSTANCE) {
    /**
     * Views without an id all share View.NO_ID, so they replace one another's animators.
     */
    val animations = HashMap<Int, AdAnimator>()

    /** The scope of the controller's animation tasks; one failed task does not cancel the others. */
    val scope = CoroutineScope(SupervisorJob())

    suspend fun getViewSuspending(target: AnimationTarget): View? = withContext(dispatchers.main) { target.view }

    /** A view's earlier animator is cancelled and replaced. */
    suspend fun attachAndPrepareView(view: View, animator: AdAnimator, event: AnimationEvent, immediately: Boolean) =
        withContext(dispatchers.main) {
            // If the replaced animator was animating, its cancel runs that animation's onCancel.
            animations.put(view.id, animator)?.cancel()
            if (animator.provider.awaitLayout) view.awaitLayoutImmediate()
            // Without immediately, the view keeps its present state until a later prepare.
            if (immediately) animator.prepare(view, event)
        }

    /** A view not shown, or a layout-only call, takes the end state without animating. */
    suspend fun animateView(view: View, event: AnimationEvent, layoutOnly: Boolean, isShown: Boolean, onStart: Runnable?, onComplete: Runnable?) =
        withContext(dispatchers.main) {
            val animator = animations[view.id]
            if (animator == null) {
                onStart?.run()
                onComplete?.run()
            } else {
                // Example: with isShown false and layoutOnly false the view still jumps, because
                // the jump flag is layoutOnly || !isShown; no onCancel is passed.
                animator.animate(view, event, layoutOnly || !isShown, onStart, onComplete, null)
            }
        }

    /** Without an animator for the view, [onCancel] runs. */
    suspend fun prepareAndAnimateView(view: View, event: AnimationEvent, isShown: Boolean, onComplete: Runnable?, onCancel: Runnable?) =
        withContext(dispatchers.main) {
            val animator = animations[view.id]
            if (animator == null) {
                // onComplete does not run in this case.
                onCancel?.run()
            } else {
                animator.prepare(view, event)
                animator.animate(view, event, !isShown, null, onComplete, onCancel)
            }
        }
}
