/*
 * Gives Java and game code static helpers that reach the application context through
 * platform.mActivity: logging under one tag, string storage in one SharedPreferences file, memory
 * and version queries, JSON to Bundle conversion, and store and ad-id lookups.
 */
package utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import common.platform
import org.json.JSONException
import org.json.JSONObject

/**
 * Logging, the string side of the key-value store shared with the game, and small device helpers.
 */
object Logger2 {
    private const val TAG = "Logger2"
    private const val PREFS = "Cocos2dxPrefsFiles"

    /**
     * Read again on every use, so it follows whatever activity platform holds at that moment.
     */
    @JvmStatic
    val context: Context
        get() = platform.mActivity.applicationContext

    @JvmStatic
    fun i(msg: String?) {
        // A null message is logged as the text null.
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun logInfo(msg: String?) = i(msg)

    @JvmStatic
    fun logWarning(msg: String) {
        Log.w(TAG, msg)
    }

    /** Free memory in MiB. */
    @JvmStatic
    fun getAvailableMemory(): Int {
        val mi = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(mi)
        // Converts bytes to MiB by integer division: 3_221_225_472 bytes give 3072.
        return (mi.availMem / 1024 / 1024).toInt()
    }

    /**
     * A missing key gives an empty string, so callers cannot tell it apart from a stored empty
     * value.
     */
    @JvmStatic
    fun getString(key: String): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "") ?: ""

    @JvmStatic
    fun setString(key: String, value: String) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getVersionCode(activity: Activity): Int =
        activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode

    /** Each key of a JSON object becomes a string entry; text that is no JSON object gives null. */
    @JvmStatic
    fun jsonToBundle(json: String): Bundle? = try {
        val obj = JSONObject(json)
        val bundle = Bundle()
        // getString turns values that are not strings into text, so {"a":1} stores "1".
        for (key in obj.keys()) bundle.putString(key, obj.getString(key))
        bundle
    } catch (e: JSONException) {
        null
    }

    /** Opens the store page of appId in the store app, or on the web when there is none. */
    @JvmStatic
    fun openMarket(activity: Activity, appId: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (e: ActivityNotFoundException) {
            // Reached only when no app takes the market scheme; a failure here propagates to the
            // caller.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
        }
    }

    /** The advertising id, or "" when it cannot be had. Blocks: call it off the UI thread. */
    @JvmStatic
    fun getGoogleAdId(activity: Activity): String = try {
        AdvertisingIdClient.getAdvertisingIdInfo(activity).id ?: ""
    } catch (e: Exception) {
        ""
    }
}
