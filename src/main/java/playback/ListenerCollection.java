/*
 * Untyped callback run once against each listener object.
 */
package playback;

public final class ListenerCollection {
    public interface Event {
        void invoke(Object listener);
    }
}
