/*
 * Names a codec with its mime type and maximum width; a format fits when its width is at most
 * maxWidth.
 */
package codec

import media.TrackFormat

class CodecDescriptor(val name: String, val mimeType: String, val maxWidth: Int) {
    fun supportsFormat(format: TrackFormat, seamless: Boolean): Boolean = format.width <= maxWidth
}
