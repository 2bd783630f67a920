/*
 * Wraps a serializer once; a serializer whose descriptor already reports wrapped is returned
 * unchanged.
 */
package serialization

import codec.Serializer
import wrappers.WrappedSerializer

fun <T> Serializer<T>.wrapSerializer(): Serializer<T> = when {
    this.getDescriptor().isWrapped() -> this
    else -> WrappedSerializer(this)
}
