/*
 * Describes a stored event through its row id, its transport target and its content. Event keeps
 * the payload and metadata by reference, exactly as passed in. toBuilder copies the metadata into
 * a new insertion-ordered map, so addMetadata never touches the source event's map. build reuses
 * the source's name and payload array.
 */
package eventstore;

import java.util.LinkedHashMap;
import java.util.Map;
import transportcontext.TransportTarget;

/** An event as kept in the store: its row id, where it goes and the event itself. */
public interface PersistedEvent {
    long id();

    TransportTarget transportContext();

    Event event();

    /** A stored event: its name, payload and metadata. */
    final class Event {
        public final String name;
        public final byte[] payload;
        public final Map<String, String> metadata;

        public Event(String name, byte[] payload, Map<String, String> metadata) {
            this.name = name;
            this.payload = payload;
            this.metadata = metadata;
        }

        public Builder toBuilder() {
            return new Builder(this);
        }

        public static final class Builder {
            private final Event event;
            private final Map<String, String> metadata;

            Builder(Event event) {
                this.event = event;
                // LinkedHashMap keeps the source order, and new keys go last. Adding a key that
                // already exists replaces its value in place. A null metadata map makes this copy
                // throw NullPointerException.
                this.metadata = new LinkedHashMap<>(event.metadata);
            }

            public Builder addMetadata(String key, String value) {
                metadata.put(key, value);
                return this;
            }

            public Event build() {
                return new Event(event.name, event.payload, metadata);
            }
        }
    }
}
