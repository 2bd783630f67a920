/*
 * Holds a replaceable, nullable listener that receives this controller and a downloaded MraidView.
 */
package downloads

import app.gesture.MraidView

/**
 * Tells [listener] of each creative downloaded.
 */
class DownloadController(var listener: Listener? = null) {

    fun interface Listener {
        fun onEvent(controller: DownloadController, creative: MraidView)
    }
}
