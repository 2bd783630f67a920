/*
 * Loads the phase view on the main dispatcher and animates it as shown and not layout-only, with
 * callback as the completion action.
 */
package animation

import ad.AdPhase
import ad.AnimationCallback
import kotlinx.coroutines.withContext
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.animateWithCallback(
    phase: AdPhase,
    event: AnimationEvent,
    callback: AnimationCallback,
) {
    val view = withContext(dispatchers.main, PhaseViewLoader(phase)) ?: return
    animateView(view, event, false, true, null, callback)
}
