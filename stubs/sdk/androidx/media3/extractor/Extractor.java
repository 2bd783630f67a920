// Stand-in for AndroidX Media3's extractor (androidx.media3.extractor): b gives the extractor doing the work.
package androidx.media3.extractor;

public interface Extractor {
    default Extractor b() {
        return this;
    }
}
