/*
 * Walks a memory-mapped HPROF file record by record from the header's records position and hands
 * each wanted record to a RecordListener as a bounded duplicate buffer. Heap dump and heap dump
 * segment records are opened, and their sub-records are sized one by one from counts inside them.
 * Of the other top-level records, only strings and class loads can be delivered.
 */
package hprof

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

fun interface RecordListener {
    /** [body] runs from the record's first byte after its tag to its end. */
    fun onRecord(tag: RecordTag, position: Long, body: ByteBuffer, header: DumpHeader)
}

class FileSourceProvider(val file: File) {
    /**
     * The mapping stays usable after use closes the file; the whole file must fit one buffer of at
     * most Integer.MAX_VALUE bytes.
     */
    fun open(): ByteBuffer = RandomAccessFile(file, "r").use {
        it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.length())
    }
}

/** Walks the records of a dump in file order, handing those with the wanted tags to a listener. */
class StreamingReader(private val source: FileSourceProvider, private val header: DumpHeader) {

    /** Returns the number of bytes read. */
    fun readRecords(tags: Set<RecordTag>, listener: RecordListener): Long {
        val buffer = source.open()
        buffer.position(header.recordsPosition)
        while (buffer.hasRemaining()) {
            val code = buffer.get().toInt() and 0xff
            // Skips the 4-byte field between the tag and the length.
            buffer.int
            val length = buffer.int
            val end = buffer.position() + length
            if (code == HEAP_DUMP || code == HEAP_DUMP_SEGMENT) {
                while (buffer.position() < end) {
                    val subCode = buffer.get().toInt() and 0xff
                    val tag = RecordTag.sub(subCode)
                        ?: throw IllegalStateException("Unknown heap dump tag $subCode at ${buffer.position() - 1}")
                    // The size is computed on a duplicate, so peeking at counts leaves the walk at
                    // the body's start.
                    deliver(tag, buffer, buffer.position() + bodySize(tag, buffer.duplicate()), tags, listener)
                }
            } else {
                RecordTag.top(code)?.let { deliver(it, buffer, end, tags, listener) }
            }
            buffer.position(end)
        }
        // After the walk this equals the file's length, header included.
        return buffer.position().toLong()
    }

    private fun deliver(tag: RecordTag, buffer: ByteBuffer, end: Int, tags: Set<RecordTag>, listener: RecordListener) {
        if (tag in tags) {
            val body = buffer.duplicate()
            body.limit(end)
            listener.onRecord(tag, buffer.position().toLong(), body, header)
        }
        // Runs whether or not the tag is wanted, so unwanted sub-records are still stepped over.
        buffer.position(end)
    }

    private fun bodySize(tag: RecordTag, body: ByteBuffer): Int {
        val id = header.identifierByteSize
        val start = body.position()
        return when (tag) {
            RecordTag.CLASS_DUMP -> {
                header.skipToFields(body)
                // The field count is unsigned 16-bit, and each field is an id plus a type byte;
                // e.g. 3 fields with 4-byte ids end 2 + 15 bytes after the point skipToFields
                // reaches.
                body.position() - start + 2 + (body.short.toInt() and 0xffff) * (id + 1)
            }
            // E.g. with 8-byte ids and 24 value bytes: 16 + 8 + 24 = 48.
            RecordTag.INSTANCE_DUMP -> 2 * id + 8 + body.getInt(start + 2 * id + 4)
            RecordTag.OBJECT_ARRAY_DUMP -> 2 * id + 8 + body.getInt(start + id + 4) * id
            RecordTag.PRIMITIVE_ARRAY_DUMP ->
                id + 9 + body.getInt(start + id + 4) * header.sizeOf(body.get(start + id + 8).toInt())
            else -> tag.ids * id + tag.extra
        }
    }

    private companion object {
        const val HEAP_DUMP = 0x0c
        const val HEAP_DUMP_SEGMENT = 0x1c
    }
}
