/*
 * Wraps a single-thread executor, so submitted tasks run one at a time in order.
 */
package app.icons

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SerialExecutor {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
