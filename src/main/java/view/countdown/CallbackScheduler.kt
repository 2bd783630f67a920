/*
 * schedule posts a DispatchRunnable for this scheduler through HandlerUtils with zero delay;
 * callback is a var, so it can be set or swapped before that runs.
 */
package view.countdown

import app.handler.HandlerUtils

/**
 * Calls [callback] on the main thread once [schedule] is called; a null callback is skipped.
 */
class CallbackScheduler(@JvmField var callback: Callback? = null) {

    fun interface Callback {
        fun onScheduled()
    }

    fun schedule() = HandlerUtils.postDelayed(DispatchRunnable(this, 0), 0L)
}
