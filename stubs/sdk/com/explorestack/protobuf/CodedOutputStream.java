// Stand-in for BidMachine's shaded protobuf (com.explorestack.protobuf): writes tagged strings to a stream.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes go straight to the stream without a buffer, while protobuf's buffers them until flush.
 * Only MapEntry messages can be sized.
 */
public class CodedOutputStream {
    private final OutputStream out;

    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    public static int computeUInt32SizeNoTag(int value) {
        return value < 0 ? 5 : (32 - Integer.numberOfLeadingZeros(value | 1) + 6) / 7;
    }

    private void writeVarint(int value) throws IOException {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint((fieldNumber << 3) | 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    public static int computeMessageSize(int fieldNumber, MapEntry<?, ?> value) {
        int size = value.getSerializedSize();
        return computeUInt32SizeNoTag(fieldNumber << 3) + computeUInt32SizeNoTag(size) + size;
    }
}
