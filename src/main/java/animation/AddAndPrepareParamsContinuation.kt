package animation

import ad.AdPhase
import callbacks.NamedObject
import kotlinx.coroutines.withContext
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.addAndPrepareParams(params: AdPhase) {
    // The view loads on the main dispatcher; a null view ends the call without an animator.
    val view = withContext(dispatchers.main, PhaseViewLoader(params)) ?: return
    val phaseParams = params.params
    val animator = AdAnimator(
        NamedObject("AdPhaseAnimator"),
        AnimationParamsHolder(phaseParams.animationParams),
        PhaseAnimationProvider(phaseParams),
    )
    // Phases always prepare immediately.
    attachAndPrepareView(view, animator, AnimationEvent.Appear, true)
}
