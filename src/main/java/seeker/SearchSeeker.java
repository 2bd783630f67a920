/*
 * Holds the fixed bounds of a binary-search seek: a floor and a ceiling time, the byte positions
 * that match them, the stream duration and the smallest range worth searching. A TimeConverter
 * maps a seek time to the timestamp to look for, and a TimestampLocator inspects the input and
 * answers with a SearchResult that tells the search whether the target was found or in which
 * direction to narrow. All fields are final, so each seek setup is fixed once it is built.
 */
package seeker;

import java.io.IOException;

/** Seeks by binary search between a floor and a ceiling, asking a locator where a timestamp lies. */
public abstract class SearchSeeker {
    public interface TimeConverter {
        long toTargetTime(long timeUs);
    }

    public interface TimestampLocator {
        /**
         * Reads from the input's current position and may throw IOException while reading.
         */
        SearchResult searchForTimestamp(SeekableInput input, long targetTimestamp) throws IOException;

        void onSeekFinished();
    }

    /** type 0: found at position; -1: target is before timestamp; -2: target is after it. */
    public static final class SearchResult {
        public final int type;
        public final long timestamp;
        public final long position;

        public SearchResult(int type, long timestamp, long position) {
            this.type = type;
            this.timestamp = timestamp;
            this.position = position;
        }
    }

    /**
     * Applied to a seek time before any comparison with timestamps in the input.
     */
    public final TimeConverter converter;
    public final TimestampLocator locator;
    public final long durationUs;
    public final long floorTime;
    public final long ceilingTime;
    public final long floorPosition;
    public final long ceilingPosition;
    public final int minSearchRange;

    protected SearchSeeker(TimeConverter converter, TimestampLocator locator, long durationUs, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minSearchRange) {
        this.converter = converter;
        this.locator = locator;
        this.durationUs = durationUs;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.minSearchRange = minSearchRange;
    }
}
