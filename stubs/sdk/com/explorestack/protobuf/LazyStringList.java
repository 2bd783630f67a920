// Stand-in for BidMachine's shaded protobuf (com.explorestack.protobuf): a string list read raw.
package com.explorestack.protobuf;

public interface LazyStringList {
    Object getRaw(int index);
}
