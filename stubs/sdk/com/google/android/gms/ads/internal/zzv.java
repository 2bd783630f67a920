// Stand-in for Google Mobile Ads' internal services (com.google.android.gms.ads.internal.zzv): zzD is the wall clock.
package com.google.android.gms.ads.internal;

public final class zzv {
    public interface Clock {
        long currentTimeMillis();
    }

    private static final Clock CLOCK = System::currentTimeMillis;

    public static Clock zzD() {
        return CLOCK;
    }
}
