/*
 * Holds a track's sample MIME type, which may be null, and its width.
 */
package media

class TrackFormat(val sampleMimeType: String?, val width: Int)
