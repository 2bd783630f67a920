/*
 * An error value with a message and an optional cause. toString appends the cause after a colon
 * when one is present, for example "load: java.io.IOException".
 */
package errors;

public class AdError {
    public final String message;
    public final Throwable cause;

    public AdError(String message) {
        this(message, null);
    }

    public AdError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause == null ? message : message + ": " + cause;
    }
}
