package validation

import com.yandex.div.core.expression.local.RuntimeStore

import layout.ChildNode

/**
 * Kotlin checks the non-null child on entry, so a null passed from Java throws there.
 */
object ChildValidator {

    /** Only requires a non-null child; the store is not used. */
    @JvmStatic
    fun validateChild(store: RuntimeStore?, child: ChildNode) {
    }
}
