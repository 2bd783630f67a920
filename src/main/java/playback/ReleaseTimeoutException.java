/*
 * Unchecked exception that carries only a message.
 */
package playback;

public final class ReleaseTimeoutException extends RuntimeException {
    public ReleaseTimeoutException(String message) {
        super(message);
    }
}
