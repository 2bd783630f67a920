// Stand-in for the Play services measurement protobuf writer (com.google.android.gms.internal.measurement, shrunk): zzz is the size of a field tag.
package com.google.android.gms.internal.measurement;

public final class zzlk {
    public static int zzz(int fieldNumber) {
        return (32 - Integer.numberOfLeadingZeros((fieldNumber << 3) | 1) + 6) / 7;
    }
}
