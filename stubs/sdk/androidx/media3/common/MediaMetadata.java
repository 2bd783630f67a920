// Stand-in for AndroidX Media3's media metadata (androidx.media3.common): the type only.
package androidx.media3.common;

public final class MediaMetadata {
}
