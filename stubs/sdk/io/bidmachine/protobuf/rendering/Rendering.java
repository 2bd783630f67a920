// Stand-in for BidMachine's rendering protobuf (io.bidmachine.protobuf.rendering): the cache types.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    public enum CacheType {
        CACHE_TYPE_UNSPECIFIED, CACHE_TYPE_PARTIAL, CACHE_TYPE_FULL
    }
}
