/*
 * Each Item points back to its Sheet, so an item can reach the sheet's controller.
 */
package app.sheets

/**
 * A sheet of items; its [controller] redraws it.
 */
class Sheet(@JvmField val controller: Controller) {

    fun interface Controller {
        fun refresh()
    }

    class Item(@JvmField val sheet: Sheet)
}
