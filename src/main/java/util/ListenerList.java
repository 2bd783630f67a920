/*
 * Declares two untyped listener callbacks: one for each event, and one run after an iteration
 * finishes, with its flags.
 */
package util;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, listeners.EventFlags flags);
    }
}
