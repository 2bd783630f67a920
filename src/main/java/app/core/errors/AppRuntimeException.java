package app.core.errors;

/**
 * {@link RuntimeException} carrying a message.
 */
public final class AppRuntimeException extends RuntimeException {

    /**
     * Serialized instances stay compatible only while this value stays the same.
     */
    private static final long serialVersionUID = -5_365_630_128_856_068_164L;

    /**
     * Creates an instance of the AppRuntimeException class with given message.
     *
     * @param message Message to be shown if exception occurs.
     */
    public AppRuntimeException(String message) {
        // Unchecked, so callers need not declare or catch it.
        super(message);
    }
}
