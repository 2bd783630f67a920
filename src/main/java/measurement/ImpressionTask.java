/*
 * Adds one to the session's impression count only while the session is not finished; each run
 * counts again.
 */
package measurement;

public final class ImpressionTask implements Runnable {
    public final WebMeasurementSession session;

    public ImpressionTask(WebMeasurementSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (!session.finished) {
            session.impressions++;
        }
    }
}
