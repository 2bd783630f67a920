/*
 * Adds ScheduledExecutorService to the adapter by forwarding the four schedule methods to the same
 * delegate the superclass wraps. Scheduled futures come straight from the delegate, whereas submit
 * futures are built by AbstractExecutorService. Shutting down through the inherited methods
 * therefore stops scheduled work too.
 */
package executors;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** An ExecutorServiceAdapter that keeps the wrapped service's scheduling. */
public final class ScheduledExecutorAdapter extends ExecutorServiceAdapter implements ScheduledExecutorService {
    private final ScheduledExecutorService delegate;

    public ScheduledExecutorAdapter(ScheduledExecutorService delegate) {
        super(delegate);
        // Kept under its scheduled type so the schedule calls need no cast; it is the same object
        // that super holds.
        this.delegate = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
