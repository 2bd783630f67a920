/*
 * Declares a source that returns its track groups wrapped in Groups, which keeps the given list
 * without copying it.
 */
package sources;

import java.util.List;

/** A source that offers track groups. */
public interface TrackSource {
    Groups getTrackGroups();

    final class Groups {
        public final List<?> groups;

        public Groups(List<?> groups) {
            this.groups = groups;
        }
    }
}
