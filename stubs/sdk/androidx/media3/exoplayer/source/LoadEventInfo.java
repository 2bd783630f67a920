// Stand-in for AndroidX Media3's load event info (androidx.media3.exoplayer.source).
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
}
