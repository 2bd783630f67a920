// Stand-in for the Google Mobile Ads logger (com.google.android.gms.internal.ads.zzea): zzf logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzea {
    public static void zzf(String tag, String message) {
        Log.e(tag, message);
    }
}
