// Stand-in for the desugared JDK library (j$.time): a duration in seconds and nanoseconds.
package j$.time;

public final class Duration {
    public final long seconds;
    public final int nanos;

    /**
     * Nanos are kept as given, while java.time.Duration always holds 0 to 999,999,999.
     */
    public Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
