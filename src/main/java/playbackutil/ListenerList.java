/*
 * Declares the callback shape that applies one event to a listener of type T.
 */
package playbackutil;

public final class ListenerList {
    public interface Event<T> {
        void invoke(T listener);
    }
}
