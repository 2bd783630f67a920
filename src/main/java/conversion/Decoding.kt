/*
 * Gives Java callers a static decodeString that simply delegates to readString.
 */
package conversion

import decoder.BaseDecoder

object Decoding {
    /** Reads the text through the decoder's string reading. */
    @JvmStatic
    fun decodeString(decoder: BaseDecoder, value: String): Any? = decoder.readString(value)
}
