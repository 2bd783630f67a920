/*
 * Marks a measurement session finished, which stops ImpressionTask counting, then queues a
 * follow-up on a handler.
 */
package measurement;

import android.os.Handler;

/**
 * Finishes the session, then hands the follow-up task to the handler.
 */
public final class FinishSessionTask implements Runnable {
    public final WebMeasurementSession session;
    public final Runnable then;
    public final Handler handler;

    public FinishSessionTask(WebMeasurementSession session, Runnable then, Handler handler) {
        this.session = session;
        this.then = then;
        this.handler = handler;
    }

    @Override
    public void run() {
        session.finished = true;
        // Posted rather than called, so the follow-up runs after run returns, on the handler's
        // thread.
        handler.post(then);
    }
}
