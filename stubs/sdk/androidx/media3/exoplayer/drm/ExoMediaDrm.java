// Stand-in for AndroidX Media3's media DRM (androidx.media3.exoplayer.drm); Provider makes one for a scheme.
package androidx.media3.exoplayer.drm;

import java.util.UUID;

public interface ExoMediaDrm {
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
