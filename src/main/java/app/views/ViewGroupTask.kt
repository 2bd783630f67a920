/*
 * A SafeRunnable that attaches the owner's player view to the given ViewGroup through its
 * renderer; onError logs any error it receives.
 */
package app.views

import android.view.ViewGroup
import core.ErrorLogger
import callbacks.SafeRunnable
import callbacks.runSafely

class ViewGroupTask(val owner: PlayerController,
    val viewGroup: ViewGroup
) : SafeRunnable {

    override fun onError(e: Throwable) {
        ErrorLogger.log(e)
    }

    override fun run() {
        runSafely()
    }

    override fun runChecked() {
        val player = owner.player
        val renderer = owner.renderer
        // Both are read once into locals, and if either is null nothing is attached.
        if (renderer != null && player != null) {
            renderer.attach(player.obtainView(), viewGroup)
        }
    }
}
