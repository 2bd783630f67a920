/*
 * Functional interface, so a lambda can stand in for a consumer of non-null values.
 */
package callbacks

fun interface ValueConsumer<I : Any> {

    fun execute(value: I)
}
