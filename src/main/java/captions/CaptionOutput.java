/*
 * CaptionUtil.consume calls sampleData once per caption message and hands every output the same
 * byte array.
 */
package captions;

/** Takes the caption bytes of a sample and its time. */
public interface CaptionOutput {
    void sampleData(long timeUs, byte[] data);
}
