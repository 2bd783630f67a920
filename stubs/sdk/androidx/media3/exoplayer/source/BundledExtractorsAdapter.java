// Stand-in for AndroidX Media3's bundled extractors adapter (androidx.media3.exoplayer.source): keeps its factory.
package androidx.media3.exoplayer.source;

import androidx.media3.extractor.ExtractorsFactory;

public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    public final ExtractorsFactory extractorsFactory;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
