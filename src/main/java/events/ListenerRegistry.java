/*
 * Declares untyped listener callbacks; the IterationFinishedEvent variant also receives
 * EventFlags.
 */
package events;

public final class ListenerRegistry {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, listeners.EventFlags flags);
    }
}
