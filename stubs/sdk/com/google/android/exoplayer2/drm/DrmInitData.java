// Stand-in for ExoPlayer 2's DRM init data (com.google.android.exoplayer2.drm): a parcelable type.
package com.google.android.exoplayer2.drm;

import android.os.Parcelable;

public abstract class DrmInitData implements Parcelable {
}
