// Stand-in for Play Billing's protobuf writer (com.google.android.gms.internal.play_billing): zzC is the varint size of an int32.
package com.google.android.gms.internal.play_billing;

public final class zzep {
    public static int zzC(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
