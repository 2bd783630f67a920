package app.views

import android.view.ViewGroup
import app.icons.ErrorLogger
import app.icons.SafeRunnable
import callbacks.RunnableUtils

class ViewGroupTask(val owner: PlayerController,
    val viewGroup: ViewGroup
) : SafeRunnable {

    override fun onError(e: Throwable) {
        ErrorLogger.log(e)
    }

    override fun run() {
        RunnableUtils.runSafely(this)
    }

    /**
     * Does nothing unless both renderer and player are set at the moment this runs.
     */
    override fun execute() {
        val player = owner.player
        val renderer = owner.renderer
        if (renderer != null && player != null) {
            renderer.attach(player.obtainView(), viewGroup)
        }
    }
}
