/*
 * Collects events under the instance lock and hands out copies of them for upload.
 */
package store;

import java.util.ArrayList;
import java.util.List;

/** The events kept for upload. */
public class EventStore {
    public final List<Object> events = new ArrayList<>();

    public synchronized void recordAll(Iterable<?> recorded) {
        for (Object event : recorded) {
            events.add(event);
        }
    }

    public synchronized Object load() {
        // A new list each call, so an upload can walk it while recordAll keeps adding to events.
        return new ArrayList<>(events);
    }
}
