/*
 * Logs a caught error as a warning, with its stack trace, under the tag IconErrors.
 */
package app.icons

import android.util.Log

object IconErrors {
    fun report(error: Throwable) {
        Log.w("IconErrors", error)
    }
}
