/*
 * Maps each animation event to the parameters used for it.
 */
package animation

import model.AnimationEvent
import model.AnimationParams

class AnimationParamsHolder(
    val params: Map<AnimationEvent, AnimationParams>,
)
