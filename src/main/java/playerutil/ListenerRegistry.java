/*
 * Declares an untyped event callback that applies itself to one listener object.
 */
package playerutil;

public final class ListenerRegistry {
    public interface Event {
        void invoke(Object listener);
    }
}
