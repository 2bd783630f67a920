/*
 * Turns the next layout change of a view into a coroutine resume. The first callback detaches the
 * listener and then resumes with the reported view, so resume runs only once.
 */
package callbacks

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OnceLayoutChangeListener(
    val view: View,
    val continuation: Continuation<View>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        continuation.resume(v)
    }
}
