/*
 * An ad element that pairs its params, an optional view and a preparation flag. Params maps each
 * animation event to the animation parameters for that event.
 */
package element

import ad.AnimationTarget
import android.view.View
import model.AnimationEvent
import model.AnimationParams

/**
 * An element of an ad; with [prepareImmediately] it takes its start state as soon as it is added.
 */
class AdElement(
    val params: Params,
    override val view: View?,
    val prepareImmediately: Boolean,
) : AnimationTarget {

    class Params(val id: String, val animationParams: Map<AnimationEvent, AnimationParams>)
}
