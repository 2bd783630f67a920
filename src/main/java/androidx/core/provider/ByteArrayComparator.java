/*
 * Orders byte arrays by length first, shorter before longer, and arrays of equal length by their
 * first differing byte.
 */
package androidx.core.provider;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] first, byte[] second) {
        int firstLength;
        if (first.length != second.length) {
            firstLength = first.length;
        } else {
            // Bytes are signed, so for equal lengths 0x80 (-128) against 0x01 gives -128 - 1 =
            // -129, and the 0x80 array sorts first.
            for (int index = 0; index < first.length; index++) {
                byte firstByte = first[index];
                byte secondByte = second[index];
                if (firstByte != secondByte) {
                    return firstByte - secondByte;
                }
            }
            return 0;
        }
        // Both lengths are non-negative ints, so this difference cannot overflow.
        return firstLength - second.length;
    }
}
