// Stand-in for BidMachine's shaded protobuf (com.explorestack.protobuf): a message.
package com.explorestack.protobuf;

/**
 * This interface declares nothing, while protobuf's MessageOrBuilder declares field accessors such
 * as getAllFields.
 */
public interface MessageOrBuilder {
}
