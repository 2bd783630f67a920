/*
 * Opens a uri in whichever app handles ACTION_VIEW. The new-task flag lets a context that is not
 * an activity start it, and when no app handles the link it returns false instead of throwing.
 */
package browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkOpener {

    /** True when an app took the link. */
    fun open(context: Context, uri: Uri): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
