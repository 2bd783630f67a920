/*
 * Parses an hprof header and walks record bytes with it. parse reads the zero-terminated version
 * text, the identifier size and an 8-byte timestamp. readId, sizeOf and skipToFields all depend on
 * identifierByteSize, so a wrong size misreads every record that follows.
 */
package hprof

import java.nio.ByteBuffer
import okio.BufferedSource

enum class DumpVersion(val text: String) {
    JDK_1_2_BETA3("JAVA PROFILE 1.0"),
    JDK_1_2_BETA4("JAVA PROFILE 1.0.1"),
    JDK_6("JAVA PROFILE 1.0.2"),
    ANDROID("JAVA PROFILE 1.0.3")
}

/** The hprof header: version text, identifier size and dump time; records follow it. */
class DumpHeader(val version: DumpVersion, val identifierByteSize: Int, val timestamp: Long) {
    /**
     * Version text, its zero terminator, the 4-byte id size and the 8-byte timestamp. For example,
     * "JAVA PROFILE 1.0.3" has 18 characters, giving 18+1+4+8 = 31.
     */
    val recordsPosition: Int = version.text.length + 1 + 4 + 8

    fun readId(buffer: ByteBuffer): Long =
        if (identifierByteSize == 8) buffer.long else buffer.int.toLong() and 0xffffffffL

    /** Bytes of a value of the given hprof basic type (2 is an object reference). */
    fun sizeOf(type: Int): Int = when (type) {
        // An id value takes identifierByteSize bytes. Other types use fixed widths, for example
        // type 6 or 10 takes 4 bytes, and any unlisted code throws.
        2 -> identifierByteSize
        4, 8 -> 1
        5, 9 -> 2
        6, 10 -> 4
        7, 11 -> 8
        else -> throw IllegalArgumentException("Unknown basic type $type")
    }

    /** Moves a class dump body from its start to its instance field list. */
    fun skipToFields(body: ByteBuffer) {
        // Jumps over seven identifiers and 8 further bytes; with 4-byte ids that is 7*4+8 = 36
        // bytes.
        body.position(body.position() + 7 * identifierByteSize + 8)
        // The count is read unsigned. Each entry holds a 2-byte index, a type byte and a value
        // whose width sizeOf gives.
        repeat(body.short.toInt() and 0xffff) {
            body.short
            // An unknown type byte throws from sizeOf and leaves body part-way through the record.
            skip(body, sizeOf(body.get().toInt()))
        }
        // Each static field holds a name id, a type byte and a value. After this loop, body sits
        // at the instance field count.
        repeat(body.short.toInt() and 0xffff) {
            skip(body, identifierByteSize)
            skip(body, sizeOf(body.get().toInt()))
        }
    }

    private fun skip(body: ByteBuffer, count: Int) {
        body.position(body.position() + count)
    }

    companion object {
        fun parse(source: BufferedSource): DumpHeader {
            // indexOf returns -1 when no zero byte is found and 0 for empty text, and require
            // rejects both.
            val end = source.indexOf(0)
            require(end > 0) { "No hprof version text" }
            val text = source.readUtf8(end)
            // The text must match a version exactly; anything else throws.
            val version = DumpVersion.values().find { it.text == text }
                ?: throw IllegalArgumentException("Unsupported hprof version $text")
            // readUtf8(end) stops before the zero byte, so it is skipped here before the id size
            // is read.
            source.skip(1)
            val idSize = source.readInt()
            // Only 4- and 8-byte identifiers are accepted, matching the two branches of readId.
            require(idSize == 4 || idSize == 8) { "Identifier size $idSize not supported" }
            return DumpHeader(version, idSize, source.readLong())
        }
    }
}
