/*
 * A single-method interface, usable as a Kotlin lambda, that takes a non-null Any.
 */
package events

fun interface EventAction {
    fun invoke(o: Any)
}
