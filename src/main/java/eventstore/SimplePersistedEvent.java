package eventstore;

import transport.TransportContextValue;

public final class SimplePersistedEvent implements PersistedEvent {
    private final long id;
    private final TransportContextValue transportContext;
    private final Event event;

    public SimplePersistedEvent(long id, TransportContextValue transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long id() { return id; }

    @Override
    public TransportContextValue transportContext() { return transportContext; }

    @Override
    public Event event() { return event; }
}
