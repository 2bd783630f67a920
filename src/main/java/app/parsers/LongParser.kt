/*
 * Parses a Long from a string, and any parse failure gives null.
 */
package app.parsers

import conversion.Decoding
import decoder.BaseDecoder

class LongParser : BaseDecoder(0) {
    override fun readString(value: String): Any? = try {
        value.toLong()
    } catch (t: Throwable) {
        null
    }

    /**
     * Numbers are truncated to Long, so 2.9 becomes 2. Strings go through Decoding.decodeString,
     * and other types give null.
     */
    fun coerce(value: Any): Any? = when (value) {
        is Number -> value.toLong()
        is String -> Decoding.decodeString(this, value) as Long?
        else -> null
    }
}
