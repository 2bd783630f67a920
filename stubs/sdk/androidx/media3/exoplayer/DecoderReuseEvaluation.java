// Stand-in for AndroidX Media3's decoder reuse evaluation (androidx.media3.exoplayer).
package androidx.media3.exoplayer;

public final class DecoderReuseEvaluation {
}
