package playback;

public interface PlaybackListener {
    final class EventInfo {
    }
}
