// Stand-in for the desugared JDK library (j$.time): converts to java.time.
package j$.time;

public final class TimeConversions {
    public static java.time.Duration convert(Duration duration) {
        return duration == null ? null : java.time.Duration.ofSeconds(duration.seconds, duration.nanos);
    }

    public static java.time.Instant convert(Instant instant) {
        return instant == null ? null : java.time.Instant.ofEpochSecond(instant.seconds, instant.nanos);
    }
}
