package app.logging

import android.content.Context
import android.util.Log

/** The app's log: info lines go to logcat and standard output while debug is on or always for info. */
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
