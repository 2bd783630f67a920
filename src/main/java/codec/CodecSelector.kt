/*
 * Holds a callback type that scores codecs, and maps two stream mime types to a codec mime type
 * that can also decode them.
 */
package codec

import media.TrackFormat

object CodecSelector {
    /**
     * Declared as a fun interface, so a single lambda can stand in for a Scorer.
     */
    fun interface Scorer<T> {
        fun score(codec: T): Int
    }

    /**
     * The mime type of a codec that also decodes the format's stream, or null.
     */
    @JvmStatic
    fun alternativeMimeType(format: TrackFormat): String? = when (format.sampleMimeType) {
        "audio/eac3-joc" -> "audio/eac3"
        "video/dolby-vision" -> "video/hevc"
        else -> null
    }
}
