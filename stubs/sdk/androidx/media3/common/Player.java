// Stand-in for AndroidX Media3's player (androidx.media3.common): the position info type.
package androidx.media3.common;

public interface Player {
    final class PositionInfo {
    }

    final class Commands {
    }

    interface Listener {
        default void onRenderedFirstFrame() {
        }
    }
}
