/*
 * Parses Boolean values from strings for the decoder.
 */
package app.parsers

import decoder.BaseDecoder

class BooleanParser : BaseDecoder(0) {
    override fun readString(value: String): Any = value.toBoolean()
    /**
     * Booleans pass through and Strings are parsed, where only "true" in any case gives true. Any
     * other type gives null.
     */
    fun coerce(value: Any): Any? = when (value) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> null
    }
}
