/*
 * A period whose trackGroups stays null until it is prepared; checkState throws
 * IllegalStateException while it is null.
 */
package media;

import sources.TrackSource;

/** A media period whose track groups are known once it is prepared. */
public class PreparedPeriod {
    public TrackSource.Groups trackGroups;

    /**
     * Call before reading trackGroups.
     */
    public void checkState() {
        if (trackGroups == null) {
            throw new IllegalStateException("Period is not prepared");
        }
    }
}
