// Stand-in for Play Core's remote call (shrunk package S1): runs the request over the connection;
// a failing request fails the caller's task.
package S1;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k_2 implements Runnable {
    private final TaskCompletionSource<?> source;
    private final Runnable request;

    public k_2(q connection, TaskCompletionSource<?> source, TaskCompletionSource<?> unused, Runnable request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
