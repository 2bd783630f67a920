// Stand-in for AndroidX Media3's media load data (androidx.media3.exoplayer.source).
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
}
