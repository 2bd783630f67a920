/*
 * Fits a (Throwable?) handler slot; it ignores the error and detaches the layout listener in every
 * case.
 */
package callbacks

import android.view.View

class RemoveLayoutListenerAction(
    val view: View,
    val listener: OnceLayoutChangeListener
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = view.removeOnLayoutChangeListener(listener)
}
