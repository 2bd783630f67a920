/*
 * Writes a message to the platform log under the caller's tag and priority.
 */
package mraid.debug

import android.util.Log

object MraidDebugLog {
    fun log(tag: String, message: String, priority: Int) {
        Log.println(priority, tag, message)
    }
}
