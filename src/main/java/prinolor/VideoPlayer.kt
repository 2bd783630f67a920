/*
 * Declares a player contract whose only requirement is exposing an Android Context.
 */
package prinolor

import android.content.Context

interface VideoPlayer {
    val context: Context
}
