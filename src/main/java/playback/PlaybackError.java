/*
 * Player exception that carries a category and an error code along with its cause or message.
 */
package playback;

/** A player error: its category, cause and error code. */
public class PlaybackError extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }

    /**
     * The message-only form sets type and errorCode to 0 and leaves the cause null.
     */
    public PlaybackError(String message) {
        super(message);
        this.type = 0;
        this.errorCode = 0;
    }
}
