// Stand-in for AndroidX Media3's decoder counters (androidx.media3.exoplayer).
package androidx.media3.exoplayer;

public final class DecoderCounters {
}
