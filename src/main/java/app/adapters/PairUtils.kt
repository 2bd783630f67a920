/*
 * Appends one android.util.Pair to the given list; second may be null.
 */
package app.adapters

import android.util.Pair

object PairUtils {
    @JvmStatic
    fun addPair(first: String, second: Any?, list: MutableList<Pair<String, Any?>>) {
        list.add(Pair(first, second))
    }
}
