/*
 * Shuts an executor down and blocks until it has terminated. Interrupts arriving while it waits
 * escalate to a forced shutdown, and the thread's interrupt status is restored at the end.
 */
package androidx.core.provider;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorServices {
    // Shuts the service down and waits for it; the common ForkJoinPool is left alone on newer SDKs.
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executorService != ForkJoinPool.commonPool()) {
            // A service that has already terminated is returned from without calling shutdown
            // again.
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        // Each wait is bounded to one day, but the loop only exits once
                        // awaitTermination reports true, so the call can block indefinitely.
                        isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        // Only the first interrupt calls shutdownNow; later interrupts are
                        // swallowed and the loop keeps waiting.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // The caught InterruptedException cleared the flag, so it is set again here
                    // for the caller to see.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
