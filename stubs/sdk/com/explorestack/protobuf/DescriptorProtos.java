// Stand-in for the protobuf runtime in the BidMachine SDK (com.explorestack.protobuf): the
// message types of descriptor.proto.
package com.explorestack.protobuf;

import java.util.Arrays;
import java.util.List;

/**
 * getMessageTypes gives plain names here, where protobuf's FileDescriptor gives Descriptor
 * objects.
 */
public final class DescriptorProtos {
    public static final class FileDescriptor {
        private final List<String> messageTypes;

        FileDescriptor(String... messageTypes) {
            this.messageTypes = Arrays.asList(messageTypes);
        }

        public List<String> getMessageTypes() {
            return messageTypes;
        }
    }

    private static final FileDescriptor DESCRIPTOR = new FileDescriptor("FileDescriptorSet", "FileDescriptorProto",
            "DescriptorProto", "ExtensionRangeOptions", "FieldDescriptorProto", "OneofDescriptorProto",
            "EnumDescriptorProto", "EnumValueDescriptorProto", "ServiceDescriptorProto", "MethodDescriptorProto",
            "FileOptions", "MessageOptions", "FieldOptions", "OneofOptions", "EnumOptions", "EnumValueOptions",
            "ServiceOptions", "MethodOptions", "UninterpretedOption", "SourceCodeInfo", "GeneratedCodeInfo");

    public static FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
