/*
 * Every method ignores its arguments, so scale and mute settings are never applied. getPlayer
 * always returns null, even right after attachPlayer, so callers must handle having no player.
 */
package player

import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.DivVideoAttachable
import m5.ic

// Default no-op implementations of the optional DivVideoAttachable operations.
object DivVideoAttachableUtils {

    @JvmStatic
    fun attachPlayer(videoView: DivVideoAttachable, divPlayer: DivPlayer) {
    }

    @JvmStatic
    fun detachPlayer(videoView: DivVideoAttachable) {
    }

    @JvmStatic
    fun getPlayer(videoView: DivVideoAttachable): DivPlayer? {
        return null
    }

    @JvmStatic
    fun setVideoScale(videoView: DivVideoAttachable, scale: ic) {
    }

    @JvmStatic
    fun setVideoMuted(videoView: DivVideoAttachable, muted: Boolean) {
    }

}
