/*
 * Sends a debug line to Android's log under the given tag.
 */
package log

import android.util.Log

object DebugLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
