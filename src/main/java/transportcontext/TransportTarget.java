/*
 * Holds a backend name, an extras byte array and a priority; the accessors return the stored
 * objects, so extras() is the same array passed in and changes to it show through both.
 */
package transportcontext;

import transport.EventPriority;

/** Where events go: a backend, its extras and the priority of the events. */
public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportTarget(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String backendName() { return backendName; }

    public byte[] extras() { return extras; }
}
