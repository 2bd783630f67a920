/*
 * Thin wrappers over logcat: debug messages under a caller-chosen tag, and errors with their stack
 * trace.
 */
package app.icons

import android.util.Log

object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(error: Throwable) {
        Log.e("Logger", error.toString(), error)
    }
}
