/*
 * Hands runnables to an executor bound to the main looper and drops any exception the hand-over
 * throws.
 */
package callbacks

import android.os.Handler
import android.os.Looper
import executor.HandlerTaskExecutor

object MainThreadExecutor {
    val mainExecutor: HandlerTaskExecutor = HandlerTaskExecutor(Handler(Looper.getMainLooper()))

    fun post(runnable: Runnable) {
        runCatching {
            mainExecutor.execute(runnable)
        }
    }
}
