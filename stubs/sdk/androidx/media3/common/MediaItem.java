// Stand-in for AndroidX Media3's media item (androidx.media3.common).
package androidx.media3.common;

public final class MediaItem {
}
