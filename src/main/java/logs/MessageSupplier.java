/*
 * Lazy source of a log message, returned as any object.
 */
package logs;

/** Makes a log message only when it is needed. */
public interface MessageSupplier {
    Object get();
}
