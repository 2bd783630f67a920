package transport;

import delivery.Priority;

/** Where events go: the backend's name, its extras and the priority. */
public final class TransportContextValue {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public TransportContextValue(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String backendName() { return backendName; }

    public byte[] extras() { return extras; }

    public Priority getPriority() { return priority; }
}
