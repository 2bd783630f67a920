// Stand-in for AndroidX Media3's DRM session manager (androidx.media3.exoplayer.drm): the reference type.
package androidx.media3.exoplayer.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();
    }
}
