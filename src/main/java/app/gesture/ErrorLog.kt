/*
 * Logs at error level, with the throwable's toString as the message plus its stack trace.
 */
package app.gesture

import android.util.Log

object ErrorLog {
    fun log(tag: String, error: Throwable) {
        Log.e(tag, error.toString(), error)
    }
}
