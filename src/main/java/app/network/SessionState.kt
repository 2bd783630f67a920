/*
 * Keeps process-wide session values in one object: the foreground flag, connectivity, the context
 * from the last resume, and the channel and id strings. connected is overwritten by every
 * broadcast the receiver gets and by anyone who assigns the result of isConnected, so it holds
 * whichever check ran last.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.logging.Logger
import utils.Logger2

/** Session facts shared by the activity, the start-up and the native bridge. */
object SessionState {
    /** The country value the server returns when it could not tell one. */
    const val invalidCountry = "ZZ"

    @JvmField
    var isForeground = false

    @JvmField
    var connected = false

    /**
     * Reading this before update sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var channel = ""
    var subChannel = ""
    var googleId = ""
    var randomUuid = ""

    /** Tracks whether the device has a usable network. */
    @JvmField
    val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            connected = isConnected(context)
            Logger.info("network:$connected")
        }
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // The nullable cast lets a missing service through, so no manager and no active network
        // both read as disconnected.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }

    /** Called on every resume with the configured context: the session is in the foreground. */
    @JvmStatic
    fun update(context: Context) {
        this.context = context
        isForeground = true
    }

    fun setGoogleAdId(id: String) {
        googleId = id
        // Also hands the id to Logger2 under the key return_googleId.
        Logger2.setString("return_googleId", id)
    }
}
