// Stand-in for AndroidX Media3's playback session manager (androidx.media3.exoplayer.analytics):
// the random source of session ids.
package androidx.media3.exoplayer.analytics;

import java.util.Random;

public final class DefaultPlaybackSessionManager {
    public static final Random RANDOM = new Random();
}
