// Stand-in for ExoPlayer 2's DRM session manager (com.google.android.exoplayer2.drm), shrunk names: b_2 is a session reference.
package com.google.android.exoplayer2.drm;

public interface d_2 {
    interface b_2 {
        void release();
    }
}
