/*
 * Contract for objects that expose a string key.
 */
package callbacks

interface Keyed {
    val key: String
}
