/*
 * Wraps the active tags in a TagFilter. For example, tags [a, b] match when b is active, and an
 * empty tag list never matches.
 */
package filter

/**
 * The tags active now; a listener with filters runs when one of them is active.
 */
class EventFilter(activeTags: Set<String>) {
    val filter = TagFilter(activeTags)

    class TagFilter(val activeTags: Set<String>) {
        fun matches(tags: List<String>): Boolean = tags.any { it in activeTags }
    }
}
