/*
 * An error code with its text; fromThrowable gives code 0 and the message, a colon and the
 * throwable's toString.
 */
package iab;

public final class IabError {
    public final int code;
    public final String message;

    public IabError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static IabError fromThrowable(String message, Throwable throwable) {
        return new IabError(0, message + ": " + throwable);
    }
}
