/*
 * Writes 1 under isNewUser_1 in the prefs named by LaunchState, and does nothing while
 * SdkInitializer.activity is null.
 */
package app.bootstrap

import android.content.Context

/** Marks the user as returning, so that the next launch is not a first launch. */
class MarkReturningUserTask : Runnable {
    override fun run() {
        SdkInitializer.activity?.getSharedPreferences(LaunchState.prefsName, Context.MODE_PRIVATE)
            ?.edit()?.putInt("isNewUser_1", 1)?.apply()
    }
}
