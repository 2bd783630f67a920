/*
 * Holds matchers, each of which tests one HeapObject.
 */
package heap

import hprof.HeapObject

class ReferenceExclusions(val matchers: List<Matcher>) {
    fun interface Matcher {
        fun matches(heapObject: HeapObject): Boolean
    }
}
