/*
 * Factory shorthands that build an AdError from a message alone or from a message and a cause.
 */
package errors;

public final class AdErrors {
    public static AdError of(String message) {
        return new AdError(message);
    }

    public static AdError withCause(String message, Throwable cause) {
        return new AdError(message, cause);
    }
}
