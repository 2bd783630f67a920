/*
 * Holds a contract that maps a time in microseconds to a sample index.
 */
package media;

public final class SampleSeeker {
    public interface TimeConverter {
        long toSampleIndex(long timeUs);
    }
}
