package playback;

public final class ListenerNotifier {
    public interface Event<T> {
        void invoke(T listener);
    }
}
