package app.codec

import serial.Deserializer as TypeAdapter
import descriptors.Descriptor as Buffer
import descriptors.Descriptor

interface ValueWriter {
    fun isEmpty(descriptor: Descriptor): Boolean
    /**
     * writeInt takes index and value before the descriptor, unlike the other writers; both are
     * Int, so swapped arguments still compile.
     */
    fun writeInt(i: Int, v: Int, descriptor: Descriptor)
    /**
     * Returns an encoder positioned at index i of the buffer.
     */
    fun beginWrite(buffer: Buffer, i: Int): ValueEncoder
    fun <T> writeValue(descriptor: Descriptor, i: Int, adapter: TypeAdapter, v: T)
    fun writeString(descriptor: Descriptor, i: Int, v: String)
    fun writeFloat(buffer: Buffer, i: Int, v: Float)
    fun writeBoolean(descriptor: Descriptor, i: Int, v: Boolean)
    fun writeByte(buffer: Buffer, i: Int, v: Byte)
    fun <T> writeObject(descriptor: Descriptor, i: Int, adapter: TypeAdapter, v: T)
    fun writeLong(descriptor: Descriptor, i: Int, v: Long)
    fun writeShort(buffer: Buffer, i: Int, v: Short)
    fun writeDouble(descriptor: Descriptor, i: Int, v: Double)
    fun close(descriptor: Descriptor)
    fun writeChar(buffer: Buffer, i: Int, v: Char)
}
