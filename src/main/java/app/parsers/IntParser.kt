/*
 * Parses an Int from a string, so "3000000000" overflows and gives null.
 */
package app.parsers

import decoder.BaseDecoder

class IntParser : BaseDecoder(0) {
    override fun readString(value: String): Any? = try {
        value.toInt()
    } catch (t: Throwable) {
        null
    }
}
