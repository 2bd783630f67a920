/*
 * Constructing an instance passes the activity's Application and the two ids to Z3.b_2.a, once per
 * instance.
 */
package tiktok

import android.app.Activity

/**
 * Starts the TikTok Business SDK with the game's app ids; platform sends events once it exists.
 */
class TiktokEventSender(activity: Activity, sdkId: String, appToken: String) {
    init {
        Z3.b_2.a(activity.application, sdkId, appToken)
    }
}
