/*
 * Declares a callback that applies one event to an untyped listener.
 */
package util;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
