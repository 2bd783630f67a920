/*
 * Both fields are final and set once in the constructor, so an instance never changes after it is
 * built.
 */
package errors;

/** An error answer of the ad server: its code and message. */
public final class ServerError {
    public final int code;
    public final String message;

    public ServerError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
