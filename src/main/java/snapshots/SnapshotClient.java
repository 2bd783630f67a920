/*
 * Declares a listener that takes one SaveResult through onEvent.
 */
package snapshots;

import snapshot.SnapshotResults;

public final class SnapshotClient {
    /** Told the outcome of a saved-game write. */
    public interface Listener {
        void onEvent(SnapshotResults.SaveResult result);
    }
}
