/*
 * Checked exception for decode failures; the cause-only constructor takes its message from the
 * cause's toString.
 */
package imagedecoder;

/** An image could not be decoded. */
public class ImageDecodeException extends Exception {
    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecodeException(Throwable cause) {
        super(cause);
    }
}
