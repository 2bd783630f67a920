/*
 * Declares Event, a callback that is invoked with one untyped listener.
 */
package eventbus;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
