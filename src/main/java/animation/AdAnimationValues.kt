/*
 * Snapshot of a view's alpha and x/y translation, readable straight from a View.
 */
package animation

import android.view.View

data class AdAnimationValues(val alpha: Float, val translationX: Float, val translationY: Float) {

    constructor(view: View) : this(view.alpha, view.translationX, view.translationY)
}
