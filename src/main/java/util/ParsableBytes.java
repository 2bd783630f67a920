/*
 * Reads big-endian unsigned values from a fixed array, advancing position; limit only feeds
 * bytesLeft, and reading past the end of the array throws ArrayIndexOutOfBoundsException.
 */
package util;

/** A byte array read from position up to limit. */
public final class ParsableBytes {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        data = new byte[size];
        limit = size;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // The first byte read is the high one: 0x01 then 0x02 gives 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
