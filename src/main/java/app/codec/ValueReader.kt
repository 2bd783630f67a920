package app.codec

import adapters.TypeAdapter
import buffers.Buffer
import decoder.BaseDecoder
import descriptors.Descriptor

/**
 * Reads typed values by index i, taken from either a Descriptor or a Buffer depending on the
 * method.
 */
interface ValueReader {
    val decoder: BaseDecoder
    fun count(descriptor: Descriptor): Int
    fun readString(descriptor: Descriptor, i: Int): String
    fun readByte(buffer: Buffer, i: Int): Byte
    fun readFloat(buffer: Buffer, i: Int): Float
    fun readBoolean(descriptor: Descriptor, i: Int): Boolean
    /**
     * Returns a cursor for the value at index i of the buffer.
     */
    fun readCursor(buffer: Buffer, i: Int): ValueCursor
    /**
     * readValue may return null, while readObject returns T, so its nullability follows the
     * caller's type argument.
     */
    fun readValue(descriptor: Descriptor, i: Int, adapter: TypeAdapter, default: Any?): Any?
    fun <T> readObject(descriptor: Descriptor, i: Int, adapter: TypeAdapter, default: T?): T
    fun close(descriptor: Descriptor)
    fun readInt(descriptor: Descriptor, i: Int): Int
    fun readShort(buffer: Buffer, i: Int): Short
    fun readDouble(descriptor: Descriptor, i: Int): Double
    fun readChar(buffer: Buffer, i: Int): Char
    fun readLong(descriptor: Descriptor, i: Int): Long
}
