/*
 * Holds app settings in plain mutable fields. context is lateinit, so it must be set before get,
 * the asset readers or initChannel run. Each load method sets channel from its own source, and the
 * last one called wins.
 */
package app.channel

import android.content.Context
import java.util.Locale

/** The analytics app key, secret and channel, kept in the game's prefs. */
object ConfigProvider {
    private const val PREFS = "Cocos2dxPrefsFiles"

    lateinit var context: Context
    var appKey = ""
    var appSecret = ""
    var channel = ""
    var secret = ""

    @JvmStatic
    fun get(): Context = context

    /** The channel is the device's country. */
    fun loadCountry() {
        channel = Locale.getDefault().country
    }

    /** The channel is drawn from the asset "um_weight", lines of "name=weight", by weight. */
    fun loadWeight() {
        // A line counts only if it splits into exactly two parts; a weight that is not a number
        // becomes 0, so "a=x" is kept but never picked.
        val entries = readAsset("um_weight").mapNotNull { line ->
            line.split("=").takeIf { it.size == 2 }?.let { it[0].trim() to (it[1].trim().toIntOrNull() ?: 0) }
        }
        // Example: a=1 and b=3 give a pick from 0 to 3; 0 selects a, and 1 to 3 select b. With no
        // entries or a total of 0, channel is left unchanged.
        var pick = (Math.random() * entries.sumOf { it.second }).toInt()
        for ((name, weight) in entries) {
            if (pick < weight) {
                channel = name
                return
            }
            pick -= weight
        }
    }

    /** The channel is the first line of the asset "um_channel". */
    fun loadChannelConfig() {
        channel = readAsset("um_channel").firstOrNull()?.trim() ?: ""
    }

    fun loadSavedChannel(): String = channel

    /** Sets the channel and stores it under the app key, where init reads it next time. */
    fun initChannel(current: String, newChannel: String) {
        // The prefs are written only when the channel actually changes.
        if (current != newChannel) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(appKey, newChannel).apply()
        }
        channel = newChannel
    }

    private fun readAsset(name: String): List<String> =
        try {
            context.assets.open(name).bufferedReader().readLines()
        } catch (e: Exception) {
            // A missing or unreadable asset reads as no lines.
            emptyList()
        }
}
