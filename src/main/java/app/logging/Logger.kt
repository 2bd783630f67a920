/*
 * Holds static log state for Java and Kotlin callers. debug and context are plain mutable fields,
 * and info always writes at info level, whatever debug holds.
 */
package app.logging

import android.content.Context
import android.util.Log

/** The app's log (logcat, tag RedActivity); SdkInitializer.setDebugEnabled switches debug. */
object Logger {
    private const val TAG = "RedActivity"

    @JvmField
    var debug = false

    @JvmField
    var context: Context? = null

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }
}
