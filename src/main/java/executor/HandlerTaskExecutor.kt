/*
 * Adapts a Handler to Executor. A false return from post, which means the handler refused the
 * task, becomes a RejectedExecutionException.
 */
package executor

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class HandlerTaskExecutor(val handler: Handler) : Executor {

    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }
}
