// Stand-in for AndroidX Media3's flag set (androidx.media3.common).
package androidx.media3.common;

public final class FlagSet {
}
