/*
 * Declares a decoder that reads one value, possibly null, from a ValueCursor and exposes the
 * Descriptor it follows.
 */
package serial

import app.codec.ValueCursor
import descriptors.Descriptor

interface Deserializer {
    val descriptor: Descriptor

    fun deserialize(cursor: ValueCursor): Any?
}
