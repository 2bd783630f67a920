/*
 * Splits delivery into onValue and onError, which dispatchSafely calls in turn.
 */
package callbacks

interface ErrorAwareConsumer<T : Any> : ValueConsumer<T> {

    @Throws(Throwable::class)
    fun onValue(value: T)

    @Throws(Throwable::class)
    fun onError(error: Throwable)
}
