/*
 * Wraps a Runnable; each execute call runs it again on the calling thread.
 */
package jobs;

/** Work posted to run later. */
public final class PendingJob {
    private final Runnable work;

    public PendingJob(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
