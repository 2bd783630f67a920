// Stand-in for BidMachine's shaded protobuf (com.explorestack.protobuf): a generated message's string writer.
package com.explorestack.protobuf;

import java.io.IOException;

/**
 * Any value is written through toString here, while protobuf writes a ByteString value as raw
 * bytes.
 */
public abstract class GeneratedMessageV3 {
    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
        output.writeString(fieldNumber, value.toString());
    }
}
