/*
 * Completes the consumer with true when the first broadcast arrives, then stops listening.
 */
package app.icons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callbacks.ErrorAwareConsumer
import callbacks.dispatchSafely

class OneShotReceiver(
    private val continuation: ErrorAwareConsumer<Boolean>
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Unregistering before dispatch keeps later broadcasts from completing the consumer again.
        context.unregisterReceiver(this)
        continuation.dispatchSafely(true)
    }
}
