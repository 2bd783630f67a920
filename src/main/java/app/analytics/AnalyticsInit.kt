/*
 * init stores the current time under first_open_time only when that key is absent, so later calls
 * keep the first value; it then logs the stored value.
 */
package app.analytics

import android.app.Activity
import app.logging.Logger

/** Records the app's first start time in its prefs, for analytics. */
object AnalyticsInit {
    fun init(activity: Activity) {
        val prefs = activity.getSharedPreferences("Cocos2dxPrefsFiles", Activity.MODE_PRIVATE)
        if (!prefs.contains("first_open_time")) {
            prefs.edit().putLong("first_open_time", System.currentTimeMillis()).apply()
        }
        Logger.info("first_open_time:" + prefs.getLong("first_open_time", 0))
    }
}
