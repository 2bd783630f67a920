/*
 * Holds an id and its formats array as Java fields; the companion object supplies two string key
 * constants.
 */
package app.tasks

import mediaformat.BundleItem
import mediaformat.TrackFormat

/** A group of tracks under one id. */
class TrackGroupItem(@JvmField val id: String, @JvmField val formats: Array<TrackFormat>) : BundleItem {
    companion object {
        const val ITEMS_KEY = "items"
        const val ID_KEY = "id"
    }
}
