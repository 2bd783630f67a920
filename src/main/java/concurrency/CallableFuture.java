/*
 * A one-shot result holder. Whichever of i or j runs first records its value or failure and
 * releases the latch; any later call returns false and changes nothing. get blocks until that
 * first call, then throws ExecutionException for a failure or returns the value. i and j are
 * synchronized, so the check and the write happen together.
 */
package concurrency;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** The result of a Callable run elsewhere: i sets the value, j the failure, get waits for either. */
public class CallableFuture<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Exception failure;

    /** The piece handed to the runner with the Callable; outer is the future it completes. */
    public static final class Task {
        public final CallableFuture<Object> outer;

        public Task(CallableFuture<Object> outer) {
            this.outer = outer;
        }
    }

    public synchronized boolean i(Object result) {
        if (done.getCount() == 0) return false;
        value = result;
        done.countDown();
        return true;
    }

    public synchronized boolean j(Exception e) {
        if (done.getCount() == 0) return false;
        failure = e;
        done.countDown();
        return true;
    }

    @SuppressWarnings("unchecked")
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        // Only a non-null failure throws; j(null) releases the latch, and get then returns the
        // value, which is still null.
        if (failure != null) throw new ExecutionException(failure);
        return (V) value;
    }
}
