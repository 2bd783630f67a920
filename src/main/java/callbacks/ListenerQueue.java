/*
 * Declares Event, a callback that acts on one listener passed as an Object.
 */
package callbacks;

public final class ListenerQueue {
    public interface Event {
        void invoke(Object listener);
    }
}
