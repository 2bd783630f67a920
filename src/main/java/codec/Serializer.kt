/*
 * Declares a serializer that exposes a Descriptor, which reports only whether it is wrapped.
 */
package codec

interface Serializer<T> {
    fun getDescriptor(): Descriptor

    interface Descriptor {
        fun isWrapped(): Boolean
    }
}
