/*
 * Gives Java callers the single ValueStore object through the static field instance.
 */
package store

object StoreHolder {
    @JvmField
    val instance = ValueStore
}
