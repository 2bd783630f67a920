/*
 * Builds and queries an in-memory index of a heap dump from two passes of the streaming reader.
 * RecordSizeCounter first counts records of each kind and sums the bytes of all class field lists.
 * IndexBuilder then pre-sizes its maps from those totals, copies every class's field list into one
 * byte array and remembers each class's offset. InMemoryIndex answers id lookups, class names and
 * field lists from such maps without reading the file.
 */
package hprofindex

import hprof.DumpHeader
import hprof.RecordListener
import hprof.RecordTag
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

/** Where a record lies in the dump; for a class, also where its fields lie in the field bytes. */
class IndexEntry(val position: Long, val size: Int, val fieldsOffset: Int = 0)

class IndexEntries(expected: Int) {
    /**
     * Pre-sized to the counted records; a repeated id replaces the earlier entry.
     */
    private val entries = HashMap<Long, IndexEntry>(expected)

    fun add(id: Long, entry: IndexEntry) {
        entries[id] = entry
    }

    /**
     * Returns the live map itself, so entries added afterwards still show through.
     */
    fun build(): Map<Long, IndexEntry> = entries
}

/** Counts the dump records of each kind and keeps their largest size, and the bytes of all class fields. */
class RecordSizeCounter(
    private val classCount: Ref.IntRef,
    private val maxClassSize: Ref.LongRef,
    private val classFieldsByteSize: Ref.IntRef,
    private val instanceCount: Ref.IntRef,
    private val maxInstanceSize: Ref.LongRef,
    private val objectArrayCount: Ref.IntRef,
    private val maxObjectArraySize: Ref.LongRef,
    private val primitiveArrayCount: Ref.IntRef,
    private val maxPrimitiveArraySize: Ref.LongRef
) : RecordListener {
    override fun onRecord(tag: RecordTag, position: Long, body: ByteBuffer, header: DumpHeader) {
        // Taken before skipToFields moves the body, so it is the whole record's size.
        val size = body.remaining().toLong()
        when (tag) {
            RecordTag.CLASS_DUMP -> {
                classCount.element++
                maxClassSize.element = maxOf(maxClassSize.element, size)
                header.skipToFields(body)
                // Sums from the field count to the record's end, exactly what IndexBuilder copies
                // per class, so both passes must see the same class records.
                classFieldsByteSize.element += body.remaining()
            }
            RecordTag.INSTANCE_DUMP -> {
                instanceCount.element++
                maxInstanceSize.element = maxOf(maxInstanceSize.element, size)
            }
            RecordTag.OBJECT_ARRAY_DUMP -> {
                objectArrayCount.element++
                maxObjectArraySize.element = maxOf(maxObjectArraySize.element, size)
            }
            RecordTag.PRIMITIVE_ARRAY_DUMP -> {
                primitiveArrayCount.element++
                maxPrimitiveArraySize.element = maxOf(maxPrimitiveArraySize.element, size)
            }
            else -> {}
        }
    }
}

/** Reads a class's instance field list (name id and type of each) from the copied field bytes. */
class FieldBytesReader(private val longIdentifiers: Boolean, private val bytes: ByteArray) {
    fun fields(offset: Int): List<Pair<Long, Int>> {
        val buffer = ByteBuffer.wrap(bytes, offset, bytes.size - offset)
        // The unsigned 16-bit count bounds the read, which covers this class record's list only.
        return List(buffer.short.toInt() and 0xffff) {
            // 4-byte ids are widened unsigned, e.g. 0xFFFFFFFE becomes 4294967294, not -2.
            val nameId = if (longIdentifiers) buffer.long else buffer.int.toLong() and 0xffffffffL
            nameId to buffer.get().toInt()
        }
    }
}

class InMemoryIndex(
    val positionSize: Int,
    val hprofStringCache: Map<Long, String>,
    val classNames: Map<Long, Long>,
    val classIndex: Map<Long, IndexEntry>,
    val instanceIndex: Map<Long, IndexEntry>,
    val objectArrayIndex: Map<Long, IndexEntry>,
    val primitiveArrayIndex: Map<Long, IndexEntry>,
    val gcRoots: List<Pair<RecordTag, Long>>,
    val bytesForClassSize: Int,
    val bytesForInstanceSize: Int,
    val bytesForObjectArraySize: Int,
    val bytesForPrimitiveArraySize: Int,
    private val useForwardSlashClassPackageSeparator: Boolean,
    private val fieldBytesReader: FieldBytesReader,
    val classFieldsSize: Int
) {
    /**
     * classNames links a class id to its name's string id; the result is null if either link is
     * missing, and with the flag set java/lang/String reads java.lang.String.
     */
    fun className(classId: Long): String? = hprofStringCache[classNames[classId]]
        ?.let { if (useForwardSlashClassPackageSeparator) it.replace('/', '.') else it }

    /** The record kind and index entry of an object id, or null when the dump has none. */
    fun find(id: Long): Pair<RecordTag, IndexEntry>? =
        classIndex[id]?.let { RecordTag.CLASS_DUMP to it }
            ?: instanceIndex[id]?.let { RecordTag.INSTANCE_DUMP to it }
            ?: objectArrayIndex[id]?.let { RecordTag.OBJECT_ARRAY_DUMP to it }
            ?: primitiveArrayIndex[id]?.let { RecordTag.PRIMITIVE_ARRAY_DUMP to it }

    /**
     * An id with no class record gives no fields rather than failing.
     */
    fun fieldsOf(classId: Long): List<Pair<Long, Int>> =
        classIndex[classId]?.let { fieldBytesReader.fields(it.fieldsOffset) } ?: emptyList()

    /**
     * Rounds the bit length up to whole bytes: 300 has 9 bits, so 2 bytes; 0 gives 1; a negative
     * value needs all 8.
     */
    object UnsignedSize {
        /** Bytes needed to hold the value unsigned, at least 1. */
        fun byteSizeOf(maxValue: Long): Int = maxOf(1, (64 - java.lang.Long.numberOfLeadingZeros(maxValue) + 7) / 8)
    }

    /** Builds the index from the second pass over the dump. */
    class IndexBuilder(
        val longIdentifiers: Boolean,
        bytesRead: Long,
        classCount: Int,
        instanceCount: Int,
        objectArrayCount: Int,
        primitiveArrayCount: Int,
        val bytesForClassSize: Int,
        val bytesForInstanceSize: Int,
        val bytesForObjectArraySize: Int,
        val bytesForPrimitiveArraySize: Int,
        classFieldsByteSize: Int
    ) : RecordListener {
        /**
         * Bytes needed to store any position up to bytesRead.
         */
        val positionSize = UnsignedSize.byteSizeOf(bytesRead)
        val hprofStringCache = HashMap<Long, String>()
        val classNames = HashMap<Long, Long>(classCount)
        val classIndex = IndexEntries(classCount)
        val instanceIndex = IndexEntries(instanceCount)
        val objectArrayIndex = IndexEntries(objectArrayCount)
        val primitiveArrayIndex = IndexEntries(primitiveArrayCount)
        val gcRoots = ArrayList<Pair<RecordTag, Long>>()
        /**
         * Exactly the counted field bytes; if more arrive than were counted, the copy at
         * CLASS_DUMP throws.
         */
        val classFieldBytes = ByteArray(classFieldsByteSize)
        /**
         * Bytes needed to store any offset into classFieldBytes.
         */
        val classFieldsSize = UnsignedSize.byteSizeOf(classFieldsByteSize.toLong())
        /**
         * Next free offset in classFieldBytes; after the pass it equals the bytes copied.
         */
        var fieldsIndex = 0
            private set

        override fun onRecord(tag: RecordTag, position: Long, body: ByteBuffer, header: DumpHeader) {
            val size = body.remaining()
            // Any tag not named here is stored as a GC root with its first id, so the tag set
            // given to the reader decides what counts as a root.
            when (tag) {
                RecordTag.STRING_IN_UTF8 -> {
                    val id = header.readId(body)
                    hprofStringCache[id] = String(ByteArray(body.remaining()).also { body.get(it) }, Charsets.UTF_8)
                }
                RecordTag.LOAD_CLASS -> {
                    // Skips the int before and the int after the class id; the last id points at
                    // the name string.
                    body.int
                    val classId = header.readId(body)
                    body.int
                    classNames[classId] = header.readId(body)
                }
                RecordTag.CLASS_DUMP -> {
                    // Read from a duplicate so that skipToFields still starts at the record's
                    // beginning.
                    val id = header.readId(body.duplicate())
                    header.skipToFields(body)
                    // Taken before the copy, so it points at this class's field count.
                    val offset = fieldsIndex
                    val count = body.remaining()
                    body.get(classFieldBytes, fieldsIndex, count)
                    fieldsIndex += count
                    classIndex.add(id, IndexEntry(position, size, offset))
                }
                RecordTag.INSTANCE_DUMP -> instanceIndex.add(header.readId(body), IndexEntry(position, size))
                RecordTag.OBJECT_ARRAY_DUMP -> objectArrayIndex.add(header.readId(body), IndexEntry(position, size))
                RecordTag.PRIMITIVE_ARRAY_DUMP -> primitiveArrayIndex.add(header.readId(body), IndexEntry(position, size))
                else -> gcRoots.add(tag to header.readId(body))
            }
        }
    }
}
