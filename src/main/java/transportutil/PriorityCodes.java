/*
 * Turns a stored int back into an EventPriority by ordinal: 0 gives DEFAULT and 2 gives HIGHEST,
 * while -1 or 3 throws an IllegalArgumentException that names the value.
 */
package transportutil;

import transport.EventPriority;

/** The stored codes of the event priorities: each priority's ordinal. */
public final class PriorityCodes {
    public static EventPriority fromCode(int code) {
        EventPriority[] priorities = EventPriority.values();
        if (code < 0 || code >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return priorities[code];
    }
}
