package app.codec

import serial.Deserializer as TypeAdapter
import decoder.BaseDecoder
import descriptors.Descriptor

/**
 * Reads typed values by the index i of an element of the descriptor.
 */
interface ValueReader {
    val decoder: BaseDecoder
    fun count(descriptor: Descriptor): Int
    fun readString(descriptor: Descriptor, i: Int): String
    fun readByte(descriptor: Descriptor, i: Int): Byte
    fun readFloat(descriptor: Descriptor, i: Int): Float
    fun readBoolean(descriptor: Descriptor, i: Int): Boolean
    /**
     * Returns a cursor for the value at index i of the descriptor.
     */
    fun readCursor(descriptor: Descriptor, i: Int): ValueCursor
    fun readValue(descriptor: Descriptor, i: Int, adapter: TypeAdapter, default: Any?): Any?
    fun readObject(descriptor: Descriptor, i: Int, adapter: TypeAdapter, default: Any?): Any?
    fun close(descriptor: Descriptor)
    fun readInt(descriptor: Descriptor, i: Int): Int
    fun readShort(descriptor: Descriptor, i: Int): Short
    fun readDouble(descriptor: Descriptor, i: Int): Double
    fun readChar(descriptor: Descriptor, i: Int): Char
    fun readLong(descriptor: Descriptor, i: Int): Long
}
