// Stand-in for AndroidX Media3's MP4 track (androidx.media3.extractor.mp4).
package androidx.media3.extractor.mp4;

public final class Track {
}
