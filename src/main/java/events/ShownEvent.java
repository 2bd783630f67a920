/*
 * Immutable event that carries only the name it was created with.
 */
package events;

public final class ShownEvent {
    public final String name;

    public ShownEvent(String name) {
        this.name = name;
    }
}
