// Stand-in for AndroidX Media3's subtitle of timed cues (androidx.media3.extractor.text): d orders
// cues by start time.
package androidx.media3.extractor.text;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CuesWithTimingSubtitle {
    public static final Comparator<CuesWithTiming> d = (x, y) -> Long.compare(x.b, y.b);

    public final List<CuesWithTiming> cues;

    public CuesWithTimingSubtitle(List<CuesWithTiming> cues) {
        this.cues = new ArrayList<>(cues);
        this.cues.sort(d);
    }
}
