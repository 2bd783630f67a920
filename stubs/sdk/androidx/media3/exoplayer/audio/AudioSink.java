// Stand-in for AndroidX Media3's audio sink (androidx.media3.exoplayer.audio): the track config type.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    final class AudioTrackConfig {
    }
}
