/*
 * Holds the frame filter, which takes the major version and four id bytes as ints.
 */
package metadata;

public final class FrameDecoder {
    /** Chooses the frames to decode by major version and the four id bytes. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
