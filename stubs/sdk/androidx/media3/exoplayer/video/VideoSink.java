// Stand-in for Media3 ExoPlayer (androidx.media3.exoplayer.video): a video sink and its listener.
package androidx.media3.exoplayer.video;

public interface VideoSink {
    interface Listener {
        void a();
    }
}
