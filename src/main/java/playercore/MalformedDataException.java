/*
 * Signals unparsable data as a checked IOException, so callers that handle I/O errors also catch
 * it.
 */
package playercore;

import java.io.IOException;

/** Data that cannot be parsed or decoded. */
public class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }
}
