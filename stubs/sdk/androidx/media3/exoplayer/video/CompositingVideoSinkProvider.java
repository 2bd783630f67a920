// Stand-in for Media3 ExoPlayer (androidx.media3.exoplayer.video): the provider's sink.
package androidx.media3.exoplayer.video;

public final class CompositingVideoSinkProvider {
    public static final class VideoSinkImpl implements VideoSink {
    }
}
