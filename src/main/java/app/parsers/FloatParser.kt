/*
 * Parses a Float from a string, and a failed parse gives null.
 */
package app.parsers

import decoder.BaseDecoder

class FloatParser : BaseDecoder() {
    override fun readString(value: String): Any? = try {
        value.toFloat()
    } catch (e: Throwable) {
        null
    }
}
