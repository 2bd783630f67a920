// Stand-in for ExoPlayer 2's media metadata (com.google.android.exoplayer2.metadata): a parcelable type.
package com.google.android.exoplayer2.metadata;

import android.os.Parcelable;

public abstract class Metadata implements Parcelable {
}
