// Stand-in for the AdCOM protobuf schema in the BidMachine SDK (com.explorestack.protobuf.adcom):
// the names of its enum types.
package com.explorestack.protobuf.adcom;

import java.util.Arrays;
import java.util.List;

/**
 * getEnumTypes gives plain names here, while a protobuf descriptor gives EnumDescriptor objects.
 */
public final class AdcomProto {
    public static final class FileDescriptor {
        public List<String> getEnumTypes() {
            return Arrays.asList("APIFramework", "AuctionType", "ClickType", "CompanionType", "ConnectionType",
                    "CreativeAttribute", "DeliveryMethod", "DeviceType", "DisplayPlacementType", "EventType");
        }
    }

    private static final FileDescriptor DESCRIPTOR = new FileDescriptor();

    public static FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
