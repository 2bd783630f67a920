/*
 * One arity-1 lambda class serves as three functions, chosen by kind, with captured as the
 * receiver for that kind. Both captured and arg are cast without checks, so a kind paired with the
 * wrong objects throws ClassCastException.
 */
package plugin.limit

import android.content.SharedPreferences
import config.PluginEntry
import hprof.HeapObject
import heap.ReferenceExclusions
import hprof.HeapClass
import hprof.HeapReader
import hprof.HeapRecord
import kotlin.jvm.internal.Lambda
import tagging.Tagged

// kind selects the operation: 0 loads a plugin's count, 1 tests a heap object against the exclusions,
// anything else maps a tagged reader to a field record
class PluginFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val entry = arg as PluginEntry
                // Same key that ResetCountAction writes, so a reset count reads back as 0; a
                // missing key also gives 0.
                entry.count = (captured as SharedPreferences).getInt("count_plugin_${entry.name}", 0)
                return Unit
            }
            1 -> {
                val heapObject = arg as HeapObject
                @Suppress("UNCHECKED_CAST")
                val matchers = (captured as ReferenceExclusions).matchers as Iterable<ReferenceExclusions.Matcher>
                // With an empty matcher list, any returns false, so the object counts as not
                // excluded.
                return matchers.any { it.matches(heapObject) }
            }
            else -> {
                val tagged = arg as Tagged<*>
                val id = tagged.id
                val reader = tagged.value as HeapReader
                val heapClass = captured as HeapClass
                // Arguments run object id, then the reader's current value, then class id, each
                // resolved through the same reader.
                val record = HeapRecord.FieldRecord(
                    reader.resolve(heapClass.objectId),
                    reader.current(),
                    reader.resolve(heapClass.classId)
                )
                // The output keeps the input's id, so the record can be matched back to its
                // source.
                return Tagged(id, record)
            }
        }
    }
}
