// Stand-in for AndroidX Media3's playback parameters (androidx.media3.common).
package androidx.media3.common;

public final class PlaybackParameters {
}
