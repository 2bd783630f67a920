/*
 * Declares the write-side counterpart of ValueCursor, which writes primitives, strings and
 * adapter-handled values without an index. Its select and writer methods move to a nested encoder
 * or an indexed ValueWriter, and it has a finish call.
 */
package app.codec

import serial.Deserializer as TypeAdapter
import decoder.BaseDecoder
import descriptors.Descriptor

interface ValueEncoder {
    fun writeDouble(v: Double)
    fun beginWrite(descriptor: Descriptor, i: Int)
    fun writeFloat(v: Float)
    fun writeBoolean(v: Boolean)
    fun writeShort(v: Short)
    fun <T> writeValue(adapter: TypeAdapter, v: T)
    fun writeLong(v: Long)
    fun writeChar(v: Char)
    fun select(descriptor: Descriptor): ValueEncoder
    fun writer(descriptor: Descriptor): ValueWriter
    val decoder: BaseDecoder
    fun writeByte(v: Byte)
    fun writeInt(v: Int)
    fun writeString(v: String)
    fun finish()
}
