/*
 * Pairs per-event animation params with a factory that makes the phase's view, which may be null.
 */
package ad

import android.view.View
import model.AnimationEvent
import model.AnimationParams

/**
 * A phase of an ad; its view is made on the main thread when it is animated.
 */
class AdPhase(val params: Params, val viewFactory: () -> View?) {

    class Params(val animationParams: Map<AnimationEvent, AnimationParams>)
}
