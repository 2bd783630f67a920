/*
 * Generic callback applied to one listener of type T per call.
 */
package mediautil;

public final class Listeners {
    public interface Event<T> {
        void invoke(T listener);
    }
}
