/*
 * Every static method takes a DivPlayer and returns without touching it. Calls through this object
 * therefore change nothing about playback, seeking, mute state, observers or release.
 */
package player

import com.yandex.div.core.player.DivPlayer

// Default no-op implementations of the optional DivPlayer operations.
object DivPlayerControls {

    @JvmStatic
    fun play(player: DivPlayer) {
    }

    @JvmStatic
    fun pause(player: DivPlayer) {
    }

    @JvmStatic
    fun seekTo(player: DivPlayer, position: Long) {
    }

    @JvmStatic
    fun setMuted(player: DivPlayer, muted: Boolean) {
    }

    @JvmStatic
    fun addObserver(player: DivPlayer, observer: DivPlayer.Observer) {
    }

    @JvmStatic
    fun release(player: DivPlayer) {
    }
}
