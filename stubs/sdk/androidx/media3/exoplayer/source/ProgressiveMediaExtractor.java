// Stand-in for AndroidX Media3's progressive media extractor (androidx.media3.exoplayer.source), under the shrunk factory method name a.
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.analytics.PlayerId;

public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor a(PlayerId playerId);
    }
}
