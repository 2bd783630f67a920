/*
 * A single mutable slot that stays null until something assigns the activity.
 */
package app.appstate

import android.app.Activity

/** The running game activity, for code that has no other way to reach it. */
object ActivityHolder {
    @JvmField
    var activity: Activity? = null
}
