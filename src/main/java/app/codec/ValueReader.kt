package app.codec

import serial.Deserializer as TypeAdapter
import descriptors.Descriptor as Buffer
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
    fun readValue(descriptor: Descriptor, i: Int, adapter: TypeAdapter, default: Any?): Any?
    fun readObject(descriptor: Descriptor, i: Int, adapter: TypeAdapter, default: Any?): Any?
    fun close(descriptor: Descriptor)
    fun readInt(descriptor: Descriptor, i: Int): Int
    fun readShort(buffer: Buffer, i: Int): Short
    fun readDouble(descriptor: Descriptor, i: Int): Double
    fun readChar(buffer: Buffer, i: Int): Char
    fun readLong(descriptor: Descriptor, i: Int): Long
}
