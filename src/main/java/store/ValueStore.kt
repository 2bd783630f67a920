/*
 * One process-wide mutable map from string keys to string values, reached from Java as a static
 * field.
 */
package store

object ValueStore {
    @JvmField
    val values = HashMap<String, String>()
}
