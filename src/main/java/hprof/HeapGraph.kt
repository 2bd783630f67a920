/*
 * Decodes single objects of a heap dump on demand: the InMemoryIndex gives an object id its
 * record's position and size, RandomAccessReader reads just those bytes, and findObjectById turns
 * them into a class, an instance or an array. Instances keep their raw value bytes, which
 * readField walks with readValue and the per-class field lists, reaching superclasses through
 * further lookups. HeapValue resolves values back into objects or strings the same way, and each
 * successful lookup records its position for current.
 */
package hprof

import hprofindex.InMemoryIndex
import java.nio.ByteBuffer

interface HeapReader {
    /** The object with this id, or null; the reader moves to its record. */
    fun resolve(id: Long): HeapObject?

    /** Position of the record last resolved, -1 before any. */
    fun current(): Long
}

/** The objects of a parsed dump, read on demand through the index. */
class HeapGraph(val header: DumpHeader, private val reader: RandomAccessReader, private val index: InMemoryIndex) : HeapReader {
    /**
     * Stays -1 until an id is found; a lookup of an unknown id returns before touching it.
     */
    private var position = -1L

    override fun resolve(id: Long): HeapObject? = findObjectById(id)

    override fun current(): Long = position

    fun findObjectById(id: Long): HeapObject? {
        val (tag, entry) = index.find(id) ?: return null
        position = entry.position
        val body = reader.record(entry.position, entry.size)
        // The read range starts just after the sub-record tag, so this skips the object id and the
        // 4-byte int after it; with 8-byte ids, decoding starts at offset 12.
        body.position(header.identifierByteSize + 4)
        return when (tag) {
            // The id after that in a class dump is the superclass id, stored as HeapClass.classId.
            RecordTag.CLASS_DUMP -> HeapClass(id, header.readId(body))
            RecordTag.INSTANCE_DUMP -> {
                val classId = header.readId(body)
                // Skips the value byte count; because the range ends at the record's end, the
                // slice holds only the field values.
                body.int
                HeapObject.Instance(this, id, classId, body.slice())
            }
            RecordTag.OBJECT_ARRAY_DUMP -> {
                val count = body.int
                // Skips the array class id so the element ids come next.
                header.readId(body)
                HeapObject.ObjectArray(id, LongArray(count) { header.readId(body) })
            }
            else -> {
                body.int
                // The element count is skipped unread; after the type byte, the data slice runs to
                // the record's end.
                HeapObject.PrimitiveArray(id, body.get().toInt(), body.slice())
            }
        }
    }

    fun className(classId: Long): String? = index.className(classId)

    internal fun fieldsOf(classId: Long) = index.fieldsOf(classId).map { (nameId, type) -> index.hprofStringCache[nameId] to type }

    /**
     * Each branch consumes its type's width, so one call per declared field, in declared order,
     * walks an instance's value bytes; an unknown code throws.
     */
    internal fun readValue(buffer: ByteBuffer, type: Int) = HeapValue(this, type, when (type) {
        2 -> header.readId(buffer)
        4 -> buffer.get().toInt() != 0
        5 -> buffer.char
        6 -> buffer.float
        7 -> buffer.double
        8 -> buffer.get()
        9 -> buffer.short
        10 -> buffer.int
        11 -> buffer.long
        else -> throw IllegalArgumentException("Unknown basic type $type")
    })
}

sealed class HeapObject(val objectId: Long) {
    class Instance(private val graph: HeapGraph, objectId: Long, val classId: Long, private val values: ByteBuffer) :
        HeapObject(objectId) {

        fun instanceClassName(): String = graph.className(classId) ?: "unknown class $classId"

        /** The named field declared by the named class (this class or a superclass), or null. */
        fun readField(declaringClass: String?, fieldName: String?): HeapField? {
            val buffer = values.duplicate()
            var classId = classId
            while (classId != 0L) {
                val className = graph.className(classId)
                for ((name, type) in graph.fieldsOf(classId)) {
                    // Every field is read, wanted or not, to step past its bytes; the buffer is
                    // taken as the class's own values followed by each superclass's, so for B
                    // extends A, all of B's values are passed before A's.
                    val value = graph.readValue(buffer, type)
                    if (className == declaringClass && name == fieldName) return HeapField(name, value)
                }
                // Takes the superclass id from the class record and also moves current's position;
                // an id without a class record ends the walk.
                classId = (graph.findObjectById(classId) as? HeapClass)?.classId ?: 0L
            }
            return null
        }
    }

    class ObjectArray(objectId: Long, val elementIds: LongArray) : HeapObject(objectId)

    class PrimitiveArray(objectId: Long, val type: Int, val data: ByteBuffer) : HeapObject(objectId)
}

/** A class of the dump; [classId] is its superclass, 0 for none. */
class HeapClass(objectId: Long, val classId: Long) : HeapObject(objectId)

class HeapField(val name: String?, val value: HeapValue)

/** A field's value: an object id for type 2, else the boxed primitive. */
class HeapValue(private val graph: HeapGraph, val type: Int, val holder: Any) {
    fun asObject(): HeapObject? = if (type == 2) graph.findObjectById(holder as Long) else null

    /**
     * Only type 10 values hold a boxed Int; every other type gives null.
     */
    fun asInt(): Int? = holder as? Int

    /** The text of a java.lang.String whose value is a char array, or a Latin-1 byte array. */
    fun asJavaString(): String? {
        val string = asObject() as? HeapObject.Instance ?: return null
        if (string.instanceClassName() != "java.lang.String") return null
        val array = string.readField("java.lang.String", "value")?.value?.asObject() as? HeapObject.PrimitiveArray ?: return null
        val data = array.data.duplicate()
        return when (array.type) {
            // ByteBuffer reads big-endian, two bytes per char; an odd trailing byte is dropped by
            // the division.
            5 -> CharArray(data.remaining() / 2) { data.char }.concatToString()
            8 -> String(ByteArray(data.remaining()).also { data.get(it) }, Charsets.ISO_8859_1)
            else -> null
        }
    }
}

sealed class HeapRecord {
    data class FieldRecord(val heapObject: HeapObject?, val position: Long, val heapClass: HeapObject?) : HeapRecord()
}
