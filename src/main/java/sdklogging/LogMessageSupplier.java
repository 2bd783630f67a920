package sdklogging;

/** Builds a log line only when it is written. */
public interface LogMessageSupplier {
    Object get();
}
