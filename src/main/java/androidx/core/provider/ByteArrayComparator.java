package androidx.core.provider;

import java.util.Comparator;

/**
 * Length decides first, so a shorter array sorts before a longer one whatever its bytes.
 */
public final class ByteArrayComparator implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] bArr, byte[] bArr2) {
        int i;
        if (bArr.length != bArr2.length) {
            i = bArr.length;
        } else {
            for (int i2 = 0; i2 < bArr.length; i2++) {
                byte b = bArr[i2];
                byte b2 = bArr2[i2];
                if (b != b2) {
                    // Bytes compare as signed values, so (byte) 0x80 (-128) sorts before 0x00.
                    return b - b2;
                }
            }
            return 0;
        }
        return i - bArr2.length;
    }
}
