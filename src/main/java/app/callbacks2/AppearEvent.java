/*
 * Carries only the entry, fixed at construction.
 */
package app.callbacks2;

/** A tracked view came into sight. */
public class AppearEvent {
    public final ViewEntry entry;

    public AppearEvent(ViewEntry entry) {
        this.entry = entry;
    }
}
