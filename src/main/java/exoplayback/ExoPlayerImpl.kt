/*
 * VideoPlayer implementation whose only state is the Context it is given.
 */
package exoplayback

import android.content.Context
import prinolor.VideoPlayer

class ExoPlayerImpl(override val context: Context) : VideoPlayer
