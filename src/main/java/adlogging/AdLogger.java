package adlogging;

public final class AdLogger {
    /** Builds an ad log line only when it is written. */
    public interface MessageSupplier {
        Object get();
    }
}
