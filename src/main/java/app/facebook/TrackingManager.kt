/*
 * A singleton of shared fields with no logic. The trackers and logger stay null until set.
 * activity must be set before it is read. friendNames has five slots, all null at first.
 */
package app.facebook

import android.app.Activity
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.ProfileTracker
import com.facebook.appevents.AppEventsLogger

/** Facebook tracking state, set up once by SdkInitializer and used by the activity and platform. */
object TrackingManager {
    lateinit var activity: Activity

    @JvmField
    val friendNames = arrayOfNulls<String>(5)

    @JvmField
    var initialized = false

    /** Events are sent only once tracking is initialized. */
    val eventsEnabled get() = initialized

    /** A resume seen before tracking was initialized. */
    @JvmField
    var pendingResume = false

    @JvmField
    var logger: AppEventsLogger? = null

    @JvmField
    var callbackManager: CallbackManager? = null

    @JvmField
    var profileTracker: ProfileTracker? = null

    @JvmField
    var tokenTracker: AccessTokenTracker? = null

    var eventHandler: FacebookEventHandler? = null
    var requestHandler: FacebookRequestHandler? = null
}
