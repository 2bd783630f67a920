/*
 * A bundle value marker with a single-method converter that can be written as a lambda.
 */
package mediaformat

import android.os.Bundle

/** A value that is carried in a Bundle. */
interface BundleItem {
    fun interface BundleConverter {
        fun fromBundle(bundle: Bundle): BundleItem
    }
}
