/*
 * Declares a cursor that reads single primitive and string values without an element index and
 * checks hasNext and isNull. It moves to a nested cursor or to an indexed ValueReader by
 * descriptor.
 */
package app.codec

import serial.Deserializer as TypeAdapter
import descriptors.Descriptor

interface ValueCursor {
    val size: Int
    fun indexOf(descriptor: Descriptor): Int
    fun readValue(adapter: TypeAdapter): Any?
    fun select(descriptor: Descriptor): ValueCursor
    fun hasNext(): Boolean
    fun isNull(): Boolean
    fun readBoolean(): Boolean
    fun readInt(): Int
    fun readLong(): Long
    fun readByte(): Byte
    fun readString(): String
    fun reader(descriptor: Descriptor): ValueReader
    fun readDouble(): Double
    fun readShort(): Short
    fun readChar(): Char
    fun readFloat(): Float
}
