/*
 * Declares indexed writes, where each value goes to element i of a descriptor. It also has isEmpty
 * and close per descriptor, and beginWrite, which opens a ValueEncoder for a nested element.
 */
package app.codec

import serial.Deserializer as TypeAdapter
import descriptors.Descriptor

interface ValueWriter {
    fun isEmpty(descriptor: Descriptor): Boolean
    /**
     * Unlike the other writes, writeInt takes the index and value first and the descriptor last,
     * so argument order needs care at call sites.
     */
    fun writeInt(i: Int, v: Int, descriptor: Descriptor)
    /**
     * Returns an encoder positioned at index i of the descriptor.
     */
    fun beginWrite(descriptor: Descriptor, i: Int): ValueEncoder
    fun <T> writeValue(descriptor: Descriptor, i: Int, adapter: TypeAdapter, v: T)
    fun writeString(descriptor: Descriptor, i: Int, v: String)
    fun writeFloat(descriptor: Descriptor, i: Int, v: Float)
    fun writeBoolean(descriptor: Descriptor, i: Int, v: Boolean)
    fun writeByte(descriptor: Descriptor, i: Int, v: Byte)
    fun <T> writeObject(descriptor: Descriptor, i: Int, adapter: TypeAdapter, v: T)
    fun writeLong(descriptor: Descriptor, i: Int, v: Long)
    fun writeShort(descriptor: Descriptor, i: Int, v: Short)
    fun writeDouble(descriptor: Descriptor, i: Int, v: Double)
    fun close(descriptor: Descriptor)
    fun writeChar(descriptor: Descriptor, i: Int, v: Char)
}
