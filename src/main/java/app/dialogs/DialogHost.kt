/*
 * close posts with zero delay, so the callback runs after close returns, not inside it.
 */
package app.dialogs

import app.handler.HandlerUtils
import view.countdown.DispatchRunnable

/**
 * Holds a dialog; [close] tells [callback] on the main thread.
 */
class DialogHost(@JvmField var callback: Callback? = null) {

    fun interface Callback {
        fun onDialogClosed(host: DialogHost)
    }

    fun close() = HandlerUtils.postDelayed(DispatchRunnable(this, 9), 0L)
}
