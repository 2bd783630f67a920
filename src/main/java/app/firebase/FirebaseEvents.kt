/*
 * init needs FirebaseHelper.analytics set first, since it is lateinit.
 */
package app.firebase

import android.os.Bundle

/** Standard Firebase events of the start. */
object FirebaseEvents {
    fun init() {
        FirebaseHelper.analytics.a.zzy("app_open", Bundle())
    }
}
