/*
 * Consumes a ViewEntry and reports it to the tracker's dispatcher as a Disappear event keyed by
 * entry.key(), passing the entry itself along.
 */
package runners;

import app.callbacks2.AppearanceTracker;
import app.callbacks2.ViewEntry;
import callbacks.ValueConsumer;
import events.EventKind;

/** Work bound to a tracker; kind 2 tells that the entry it gets left sight. */
public final class BoundRunnable implements ValueConsumer {
    public final AppearanceTracker tracker;
    public final int kind;

    public BoundRunnable(AppearanceTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void execute(Object value) {
        // The cast throws ClassCastException for any value that is not a ViewEntry, so callers
        // must pass only entries.
        ViewEntry entry = (ViewEntry) value;
        tracker.dispatcher.dispatch(entry.key(), EventKind.Disappear, entry);
    }
}
