/*
 * Holds a controller and a nullable view id source; clickTriggers, shared through the companion,
 * holds only OnClick.
 */
package animation

import model.TriggerType
import app.callbacks2.ViewIdProvider

@Suppress("UNUSED")
class AdAnimationEventInterceptor(
    val animationController: DefaultAdAnimationController,
    val currentViewId: ViewIdProvider?,
) {

    companion object {
        @JvmField
        val clickTriggers = listOf(TriggerType.OnClick)
    }
}
