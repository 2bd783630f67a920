/*
 * One shared Prefs for the process. Because each read of editor opens a new edit, changes must be
 * made on one saved editor and then applied or committed from it.
 */
package app.process

import android.content.SharedPreferences

object ProcessState {
    @JvmField
    val prefs = Prefs()

    /** The process's preferences, once set; each editor read opens a new edit. */
    class Prefs {
        @JvmField
        var sharedPreferences: SharedPreferences? = null

        val editor: SharedPreferences.Editor?
            get() = sharedPreferences?.edit()
    }
}
