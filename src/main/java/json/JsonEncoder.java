/*
 * Holds the encoder settings for JSON output, fixed at construction.
 */
package json;

/** Encodes objects as JSON with its config. */
public class JsonEncoder {
    public final EncoderConfig config;

    public JsonEncoder(EncoderConfig config) {
        this.config = config;
    }
}
