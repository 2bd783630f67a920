/*
 * isShown is false whenever view is null, and otherwise follows View.isShown.
 */
package ad

import android.view.View

/**
 * Something on screen whose view can be animated; a null view has nothing to animate.
 */
interface AnimationTarget {
    val view: View?

    fun isShown(): Boolean = view?.isShown == true
}
