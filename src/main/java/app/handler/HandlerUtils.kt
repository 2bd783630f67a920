/*
 * Runs callbacks on the main thread through one Handler that is created on first use, and converts
 * dp to pixels. cancel removes a callback only when it is passed the same Runnable instance that
 * was posted.
 */
package app.handler

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue

/**
 * Posts work to the main thread.
 */
object HandlerUtils {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun postDelayed(runnable: Runnable, delayMs: Long) {
        handler.postDelayed(runnable, delayMs)
    }

    fun cancel(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
