/*
 * Acts as its own descriptor, and that descriptor always answers isWrapped with true.
 */
package wrappers

import codec.Serializer

/** Wraps [inner]; its descriptor reports the wrapping. */
class WrappedSerializer<T>(val inner: Serializer<T>) : Serializer<T>, Serializer.Descriptor {
    override fun getDescriptor(): Serializer.Descriptor = this

    override fun isWrapped(): Boolean = true
}
