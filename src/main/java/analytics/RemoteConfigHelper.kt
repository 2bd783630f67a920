/*
 * Reading remoteConfig creates the instance the first time FirebaseHelper reports that it is
 * initialized and has a context. After that it keeps returning the same instance.
 */
package analytics

import app.firebase.FirebaseHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The Remote Config instance that platform reads; null until SdkInitializer has set up Firebase.
 */
object RemoteConfigHelper {
    @JvmStatic
    var remoteConfig: FirebaseRemoteConfig? = null
        get() {
            val context = FirebaseHelper.context
            // While the field is still null, every read checks again, so an early null does not
            // stick.
            if (field == null && FirebaseHelper.initialized && context != null) {
                field = FirebaseRemoteConfig.getInstance(context)
            }
            return field
        }
}
