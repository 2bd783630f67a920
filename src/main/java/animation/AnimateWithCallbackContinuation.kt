package animation

import ad.AdPhase
import ad.AnimationCallback
import kotlinx.coroutines.withContext
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.animateWithCallback(
    phaseParams: AdPhase,
    phase: AnimationEvent,
    callback: AnimationCallback,
) {
    val view = withContext(dispatchers.main, PhaseViewLoader(phaseParams)) ?: return
    // Never layout-only and always treated as shown; the callback fills the completion slot.
    animateView(view, phase, false, true, null, callback)
}
