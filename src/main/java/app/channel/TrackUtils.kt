/*
 * Asks PackageManager for the installer of the context's own package.
 */
package app.channel

import android.content.Context

object TrackUtils {
    /** The store that installed the app, as the tracking channel; "" when unknown. */
    fun pidOfTrack(context: Context): String =
        context.packageManager.getInstallerPackageName(context.packageName) ?: ""
}
