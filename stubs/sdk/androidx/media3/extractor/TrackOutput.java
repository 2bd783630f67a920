// Stand-in for AndroidX Media3's track output (androidx.media3.extractor): takes a track's sample data.
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

public interface TrackOutput {
    void sampleData(ParsableByteArray data, int length, int sampleDataPart);
}
