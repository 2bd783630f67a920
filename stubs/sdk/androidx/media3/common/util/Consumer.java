// Stand-in for AndroidX Media3's consumer (androidx.media3.common.util).
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
