// Stand-in for the Play services ads protobuf writer (com.google.android.gms.internal.ads, shrunk): zzD is the varint size of a value.
package com.google.android.gms.internal.ads;

public final class zzgym {
    public static int zzD(int value) {
        return value < 0 ? 10 : (32 - Integer.numberOfLeadingZeros(value | 1) + 6) / 7;
    }
}
