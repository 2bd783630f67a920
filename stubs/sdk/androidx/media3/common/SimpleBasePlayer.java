// Stand-in for AndroidX Media3's simple player (androidx.media3.common): the position supplier type.
package androidx.media3.common;

public abstract class SimpleBasePlayer {
    public interface PositionSupplier {
        long get();
    }
}
