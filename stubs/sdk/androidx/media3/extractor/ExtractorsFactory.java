// Stand-in for AndroidX Media3's extractors factory type (androidx.media3.extractor).
package androidx.media3.extractor;

public interface ExtractorsFactory {
}
