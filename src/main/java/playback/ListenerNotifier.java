/*
 * Callback shapes for notifying each listener and for finishing an iteration with its event flags.
 */
package playback;

public final class ListenerNotifier {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void onIterationFinished(T listener, listeners.EventFlags flags);
    }
}
