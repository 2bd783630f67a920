/*
 * Drives a Player through two tasks. load queues an EventRunnable on the executor, and attachTo
 * posts a ViewGroupTask, built from this controller and the parent, to the parent's UI-thread
 * queue. Errors go to errorListener when one is set and are dropped otherwise. MediaPlayerAdapter
 * backs Player with the platform MediaPlayer and a SurfaceView.
 */
package app.views

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import playback.PlaybackError

/**
 * Loads media into [player] on [executor] and shows the player's view through [renderer].
 */
class PlayerController(
    var player: Player?,
    var renderer: Renderer?,
    private val executor: Executor,
    var errorListener: ((PlaybackError) -> Unit)? = null,
) {
    interface Player {
        val released: AtomicBoolean
        var dataUri: Uri?
        var callback: Callback?
        fun setDataSource(uri: Uri)
        fun prepare()
        fun obtainView(): View
    }

    fun interface Renderer {
        fun attach(view: View, parent: ViewGroup)
    }

    /**
     * Callback is an inner class, so each instance reaches the controller that created it through
     * outer.
     */
    inner class Callback {
        val outer: PlayerController get() = this@PlayerController
    }

    fun load(uri: Uri) = executor.execute(EventRunnable(0, this, uri))

    fun attachTo(parent: ViewGroup) = parent.post(ViewGroupTask(this, parent))

    fun handleError(error: PlaybackError) {
        errorListener?.invoke(error)
    }

    /** A [Player] over the platform MediaPlayer, shown in a SurfaceView. */
    class MediaPlayerAdapter(private val context: Context) : Player {
        val mediaPlayer = MediaPlayer()
        override val released = AtomicBoolean(false)
        override var dataUri: Uri? = null
        override var callback: Callback? = null
        /**
         * The SurfaceView is built on the first call to obtainView, so the context is not used for
         * it until then.
         */
        private val view by lazy { SurfaceView(context) }

        override fun setDataSource(uri: Uri) = mediaPlayer.setDataSource(context, uri)

        /**
         * The platform prepare call blocks until the media is ready.
         */
        override fun prepare() = mediaPlayer.prepare()

        override fun obtainView(): View = view

        fun release() {
            // compareAndSet lets only the first caller, on any thread, release the MediaPlayer;
            // every later call does nothing.
            if (released.compareAndSet(false, true)) mediaPlayer.release()
        }
    }
}
