// Stand-in for AndroidX Media3's clock (androidx.media3.common.util).
package androidx.media3.common.util;

public interface Clock {
    long elapsedRealtime();
}
