// Stand-in for AndroidX Media3's fragmented MP4 extractor (androidx.media3.extractor.mp4).
package androidx.media3.extractor.mp4;

public final class FragmentedMp4Extractor {
}
