// Stand-in for AndroidX Media3's video size (androidx.media3.common); a is the width, b the height.
package androidx.media3.common;

public final class VideoSize {
    public final int a;
    public final int b;

    public VideoSize(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
