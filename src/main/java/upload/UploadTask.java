/*
 * Holds the EventStore whose events it uploads; the store is shared, not copied.
 */
package upload;

import store.EventStore;

/** Uploads the events of a store. */
public final class UploadTask {
    public final EventStore eventStore;

    public UploadTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
