/*
 * Plain PersistedEvent implementation. The constructor stores the id, the transport target and the
 * event, and each accessor returns the stored reference unchanged, nulls included.
 */
package eventstore;

import transportcontext.TransportTarget;

public final class SimplePersistedEvent implements PersistedEvent {
    private final long id;
    private final TransportTarget transportContext;
    private final Event event;

    public SimplePersistedEvent(long id, TransportTarget transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long id() { return id; }

    @Override
    public TransportTarget transportContext() { return transportContext; }

    @Override
    public Event event() { return event; }
}
