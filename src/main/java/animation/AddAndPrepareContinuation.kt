/*
 * Resolves the ad's view, builds an AdAnimator named after the ad's id from its animation params,
 * and attaches it for the Appear event. If no view is found it returns silently.
 */
package animation

import callbacks.NamedObject
import element.AdElement
import model.AnimationEvent

internal suspend fun DefaultAdAnimationController.addAndPrepare(ad: AdElement, withLayout: Boolean) {
    val view = getViewSuspending(ad) ?: return
    val params = ad.params
    val animator = AdAnimator(
        NamedObject("AdElementAnimator (${params.id})"),
        AnimationParamsHolder(params.animationParams),
        ElementAnimationProvider(params, withLayout),
    )
    attachAndPrepareView(view, animator, AnimationEvent.Appear, ad.prepareImmediately)
}
