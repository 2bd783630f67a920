/*
 * Supplies a new single-thread executor, typed for callers as an ExtendedExecutorService, wrapping
 * it in an adapter when it is not one already.
 */
package androidx.media3.datasource;

import executors.ExecutorServiceAdapter;
import executors.ExtendedExecutorService;
import executors.ScheduledExecutorAdapter;

import functions.Supplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SingleThreadExecutorSupplier implements Supplier {
    @Override
    public final Object get() {
        Supplier<ExtendedExecutorService> objectSupplier = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE;
        // Each call creates a fresh executor with its own thread, so whoever receives it is
        // responsible for shutting it down.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        // No wrapping is needed when the executor already has the extended type.
        if (singleThreadExecutor instanceof ExtendedExecutorService) {
            return (ExtendedExecutorService) singleThreadExecutor;
        }
        if (singleThreadExecutor instanceof ScheduledExecutorService) {
            // A scheduled service gets the adapter that accepts a ScheduledExecutorService; any
            // other service falls through to the plain adapter.
            return new ScheduledExecutorAdapter((ScheduledExecutorService) singleThreadExecutor);
        }
        return new ExecutorServiceAdapter(singleThreadExecutor);
    }
}
