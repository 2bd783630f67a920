// Stand-in for AndroidX Media3's player id (androidx.media3.exoplayer.analytics).
package androidx.media3.exoplayer.analytics;

public final class PlayerId {
}
