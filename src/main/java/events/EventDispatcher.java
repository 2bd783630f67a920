package events;

public final class EventDispatcher {
    public interface Event<T> {
        void invoke(T listener);
    }
}
