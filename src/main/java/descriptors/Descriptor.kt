/*
 * Element descriptors are fetched by index; which indexes are valid is up to each implementation.
 */
package descriptors

/** Describes a value's shape: whether it may be null, and the descriptor of each element. */
interface Descriptor {
    val isNullable: Boolean

    fun getElementDescriptor(index: Int): Descriptor
}
