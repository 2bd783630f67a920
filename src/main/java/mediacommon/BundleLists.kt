/*
 * Rebuilds a typed frozen list from bundles with one converter.
 */
package mediacommon

import android.os.Bundle
import collect.FrozenList
import mediaformat.BundleItem

object BundleLists {
    /** Reads each bundle back through the converter, in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readList(converter: BundleItem.BundleConverter, bundles: List<Bundle>): FrozenList<T> =
        FrozenList(bundles.map { converter.fromBundle(it) as T })
}
