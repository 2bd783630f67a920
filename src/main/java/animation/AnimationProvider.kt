/*
 * The two subclasses keep the element or phase params they were made for; the phase variant never
 * waits for layout.
 */
package animation

import ad.AdPhase
import element.AdElement

/**
 * With [awaitLayout] the view is prepared only after its next layout.
 */
open class AnimationProvider(val awaitLayout: Boolean)

class ElementAnimationProvider(val params: AdElement.Params, withLayout: Boolean) :
    AnimationProvider(withLayout)

class PhaseAnimationProvider(val params: AdPhase.Params) : AnimationProvider(false)
