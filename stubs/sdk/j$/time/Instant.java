// Stand-in for the desugared JDK library (j$.time): an instant in seconds and nanoseconds since the epoch.
package j$.time;

public final class Instant {
    public final long seconds;
    public final int nanos;

    /**
     * Nanos are kept as given, while java.time.Instant always holds 0 to 999,999,999.
     */
    public Instant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
