// Stand-in for AndroidX Media3's DRM that supports nothing (androidx.media3.exoplayer.drm).
package androidx.media3.exoplayer.drm;

public final class DummyExoMediaDrm implements ExoMediaDrm {
}
