/*
 * Builds the message for an empty half-open range; for example, from 5 until 5 gives "[5, 5)".
 */
package bounds

object RangeErrors {
    fun rangeMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
}
