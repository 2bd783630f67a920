// Stand-in for AndroidX Media3's metadata list (androidx.media3.common).
package androidx.media3.common;

public final class Metadata {
}
