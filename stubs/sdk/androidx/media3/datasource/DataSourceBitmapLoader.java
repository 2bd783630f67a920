// Stand-in for AndroidX Media3's bitmap loader (androidx.media3.datasource): its default executor
// supplier, made once.
package androidx.media3.datasource;

import executors.ExecutorServiceAdapter;
import executors.ExtendedExecutorService;
import functions.Supplier;

import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader {
    public static final Supplier<ExtendedExecutorService> DEFAULT_EXECUTOR_SERVICE = new Supplier<ExtendedExecutorService>() {
        private ExtendedExecutorService service;

        @Override
        public synchronized ExtendedExecutorService get() {
            if (service == null) {
                service = new ExecutorServiceAdapter(Executors.newSingleThreadExecutor());
            }
            return service;
        }
    };
}
