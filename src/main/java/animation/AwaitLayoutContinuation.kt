/*
 * Suspends until the view is laid out, resuming at once when it is already laid out with no layout
 * pending.
 */
package animation

import android.view.View
import callbacks.OnceLayoutChangeListener
import callbacks.RemoveLayoutListenerAction
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun View.awaitLayoutImmediate() = suspendCancellableCoroutine<View> { cont ->
    if (isLaidOut && !isLayoutRequested) {
        cont.resume(this)
    } else {
        // Otherwise it waits for a single layout-change callback; on cancellation the listener is
        // removed so the view does not keep it.
        val listener = OnceLayoutChangeListener(this, cont)
        cont.invokeOnCancellation(RemoveLayoutListenerAction(this, listener))
        addOnLayoutChangeListener(listener)
    }
}
