/*
 * Invoking it calls the phase's viewFactory once and returns that view, which may be null.
 */
package animation

import ad.AdPhase
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the phase's view; run on the main dispatcher.
 */
class PhaseViewLoader(val phase: AdPhase) : suspend (CoroutineScope) -> View? {

    override suspend fun invoke(scope: CoroutineScope): View? = phase.viewFactory()
}
