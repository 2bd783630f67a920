/*
 * Callback shape applied to one listener of type T per call.
 */
package mediacommon;

public final class MediaListeners {
    public interface ResultCallback<T> {
        void invoke(T listener);
    }
}
