/*
 * analytics is lateinit, so reading it before it is set throws. enabled only mirrors initialized.
 */
package app.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Firebase Analytics as set up by SdkInitializer; events go out only once it is initialized. */
object FirebaseHelper {
    lateinit var analytics: FirebaseAnalytics
    var initialized = false
    var context: Context? = null

    val enabled get() = initialized
}
