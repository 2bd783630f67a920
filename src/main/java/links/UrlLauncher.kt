/*
 * Contract for opening a Uri; the result reaches the caller through the listener, not a return
 * value.
 */
package links

import android.content.Context
import android.net.Uri
import callbacks.ErrorAwareConsumer

/** Opens a URL; the listener is told whether it was opened. */
interface UrlLauncher {
    fun launch(context: Context, uri: Uri, listener: ErrorAwareConsumer<Boolean>)
}
