/*
 * Forwards execute and every lifecycle call to the wrapped service. submit, invokeAll and
 * invokeAny come from AbstractExecutorService, which wraps each task in a FutureTask and passes it
 * to execute. All work therefore reaches the delegate through execute, and shutdown and
 * termination state are the delegate's own.
 */
package executors;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs everything on the wrapped executor service. */
public class ExecutorServiceAdapter extends AbstractExecutorService implements ExtendedExecutorService {
    private final ExecutorService delegate;

    public ExecutorServiceAdapter(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the delegate's tasks that never started, which may be FutureTask wrappers
        // created by submit.
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
