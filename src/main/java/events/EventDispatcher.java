/*
 * Declares typed listener callbacks; FlagsEvent also receives the EventFlags of the dispatch.
 */
package events;

public final class EventDispatcher {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface FlagsEvent<T> {
        void dispatch(T listener, listeners.EventFlags flags);
    }
}
