// Stand-in for AndroidX Media3's parsable byte array (androidx.media3.common.util): bytes read from a position.
package androidx.media3.common.util;

public final class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }
}
