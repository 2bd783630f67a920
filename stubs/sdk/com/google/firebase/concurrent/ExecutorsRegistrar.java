// Stand-in for Firebase's executors registrar (com.google.firebase.concurrent): a, b and c are the lazily made schedulers.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy b = new Lazy();

    public static final class Lazy {
        private ScheduledExecutorService executor;

        public synchronized ScheduledExecutorService get() {
            if (executor == null) executor = Executors.newSingleThreadScheduledExecutor();
            return executor;
        }
    }

    public static final Lazy a = new Lazy();
    public static final Lazy c = new Lazy();
}
