/*
 * Declares a generic callback that applies one status event to a listener.
 */
package playercommon;

public final class PlayerListeners {
    public interface StatusCallback<T> {
        void invoke(T listener);
    }
}
