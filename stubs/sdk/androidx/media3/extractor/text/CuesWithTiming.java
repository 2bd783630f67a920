// Stand-in for AndroidX Media3's timed cues (androidx.media3.extractor.text); b is the start time in
// microseconds, C.TIME_UNSET when unknown.
package androidx.media3.extractor.text;

public final class CuesWithTiming {
    public final long b;

    public CuesWithTiming(long startTimeUs) {
        this.b = startTimeUs;
    }
}
