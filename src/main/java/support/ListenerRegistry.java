/*
 * Declares the callback shape that applies one event to one typed listener.
 */
package support;

public final class ListenerRegistry {
    public interface Event<T> {
        void invoke(T listener);
    }
}
