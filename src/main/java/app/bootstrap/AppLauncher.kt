/*
 * getUuid keeps its id in Logger2 string storage. launchApp builds a view intent and passes it to
 * platform.startActivitySafely together with platform.mActivity.
 */
package app.bootstrap

import android.content.Intent
import android.net.Uri
import common.platform
import utils.Logger2
import java.util.UUID

/**
 * The install's random id and opening outside links for the game.
 */
object AppLauncher {
    private const val UUID_KEY = "RandomUUID"

    /** A random id made on first use and kept under "RandomUUID". */
    @JvmStatic
    fun getUuid(): String {
        var uuid = Logger2.getString(UUID_KEY)
        // An empty stored value counts as no id, so a new one is made and saved.
        if (uuid == "") {
            uuid = UUID.randomUUID().toString()
            Logger2.setString(UUID_KEY, uuid)
        }
        return uuid
    }

    /** Opens url (a store or web link) in the app that handles it. */
    @JvmStatic
    fun launchApp(url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets the view start in a task of its own.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        platform.startActivitySafely(platform.mActivity, intent)
    }
}
