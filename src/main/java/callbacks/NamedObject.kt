/*
 * toString shows the name and identity hash in hex, e.g. "lock @1b6d3586", and builds that text
 * only once.
 */
package callbacks

class NamedObject(val name: String) {

    val lazyDescription by lazy {
        "$name @${Integer.toHexString(hashCode())}"
    }

    override fun toString(): String = lazyDescription
}
