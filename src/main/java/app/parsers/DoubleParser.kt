/*
 * Parses a Double from a string, and a failed parse gives null.
 */
package app.parsers

import decoder.BaseDecoder

class DoubleParser : BaseDecoder(0) {
    override fun readString(value: String): Any? = try {
        value.toDouble()
    } catch (t: Throwable) {
        null
    }
}
