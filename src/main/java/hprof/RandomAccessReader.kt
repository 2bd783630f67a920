/*
 * Reads an exact byte range of the dump file at an absolute position into a new buffer, flipped
 * for reading.
 */
package hprof

import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class ChannelSource(val channel: FileChannel) {
    fun read(position: Long, size: Int): ByteBuffer {
        val buffer = ByteBuffer.allocate(size)
        while (buffer.hasRemaining()) {
            // A read may come back short, so each retry continues after the bytes already filled;
            // end of file throws.
            if (channel.read(buffer, position + buffer.position()) < 0) throw EOFException()
        }
        buffer.flip()
        return buffer
    }
}

/** Reads single records of the dump by position. */
class RandomAccessReader(private val source: ChannelSource, val header: DumpHeader) {
    fun record(position: Long, size: Int): ByteBuffer = source.read(position, size)
}
