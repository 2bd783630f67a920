// Stand-in for AndroidX Media3's subtitle of timed cues (androidx.media3.extractor.text): d orders
// cues by start time.
package androidx.media3.extractor.text;

import java.util.Comparator;

public final class CuesWithTimingSubtitle {
    public static final Comparator<CuesWithTiming> d = (x, y) -> Long.compare(x.b, y.b);
}
