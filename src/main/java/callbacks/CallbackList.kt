/*
 * Declares Event as a single-method interface, so a Kotlin lambda can stand in for it.
 */
package callbacks

interface CallbackList {
    fun interface Event {
        fun invoke(o: Any)
    }
}
