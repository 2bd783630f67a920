/*
 * Holds the EventContext it was created with; the reference cannot be replaced.
 */
package tracking;

import eventbus.EventContext;

/** Tracking state tied to the event context it was made for. */
public final class TrackingContext {
    public final EventContext context;

    public TrackingContext(EventContext context) {
        this.context = context;
    }
}
