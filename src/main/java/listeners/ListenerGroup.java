/*
 * Two callback shapes: one takes the listener alone, the other also its EventFlags.
 */
package listeners;

public final class ListenerGroup {
    public interface Action {
        void invoke(Object listener);
    }

    public interface EventCallback {
        void dispatch(Object listener, EventFlags flags);
    }
}
