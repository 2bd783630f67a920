// Stand-in for BidMachine's protobuf printer (io.bidmachine, shrunk).
package io.bidmachine;

import com.explorestack.protobuf.MessageOrBuilder;

public final class X_2 {
    public static Object b(MessageOrBuilder message) {
        return String.valueOf(message);
    }
}
