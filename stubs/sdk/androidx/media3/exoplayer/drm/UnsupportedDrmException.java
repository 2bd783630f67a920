// Stand-in for AndroidX Media3's unsupported DRM error (androidx.media3.exoplayer.drm).
package androidx.media3.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Exception cause) {
        super(cause);
    }
}
