/*
 * Dispatches an Entry together with its Payload; both Entry and Handler are declared empty.
 */
package dispatch;

import payloads.Payload;

public interface Dispatcher {
    void dispatch(Entry entry, Payload payload);

    final class Entry {
    }

    /** Handles what a dispatcher hands on. */
    interface Handler {
    }
}
