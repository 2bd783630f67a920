/*
 * Asks the package manager, with no query flags, whether any activity matches an intent; one match
 * is enough.
 */
package intents

import android.content.Context
import android.content.Intent

object IntentUtils {
    /** True when an installed activity handles the intent. */
    @JvmStatic
    fun canResolve(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
}
