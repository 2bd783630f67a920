/*
 * Track format that carries only its MIME type and is rebuilt from a bundle by CREATOR.
 */
package mediaformat

/** The format of one track, as a bundle carries it. */
class TrackFormat(@JvmField val mimeType: String?) : BundleItem {
    companion object {
        const val MIME_TYPE_KEY = "mimeType"

        @JvmField
        val CREATOR = BundleItem.BundleConverter { TrackFormat(it.getString(MIME_TYPE_KEY)) }
    }
}
