/*
 * Loads the phase view on the main dispatcher through PhaseViewLoader and builds a phase
 * AdAnimator from the phase params. It then attaches the view for Appear, passing true for
 * immediate preparation. A null view ends the call early.
 */
package animation

import ad.AdPhase
import callbacks.NamedObject
import kotlinx.coroutines.withContext
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.addAndPrepareParams(phase: AdPhase) {
    val view = withContext(dispatchers.main, PhaseViewLoader(phase)) ?: return
    val phaseParams = phase.params
    val animator = AdAnimator(
        NamedObject("AdPhaseAnimator"),
        AnimationParamsHolder(phaseParams.animationParams),
        PhaseAnimationProvider(phaseParams),
    )
    attachAndPrepareView(view, animator, AnimationEvent.Appear, true)
}
