/*
 * Declares Event, a typed callback that is invoked with one listener.
 */
package events;

public final class EventList {
    public interface Event<T> {
        void invoke(T listener);
    }
}
