/*
 * Implements the video player contract by supplying only its context.
 */
package mediaplayback

import android.content.Context
import prinolor.VideoPlayer

class MediaPlayerImpl(override val context: Context) : VideoPlayer
