/*
 * Answers gating questions for a named plugin through Constants.find; an unknown name gives false
 * from every check.
 */
package plugin.limit

import android.text.format.DateUtils
import config.Constants
import kotlin.math.round

object PluginLimits {
    val epochDay: Long = round((System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS).toFloat()).toLong()

    val defaultCount: Int = 0

    fun hasRemaining(name: String): Boolean {
        val entry = Constants.find(name)
        // With maxCount 5, a count of 4 passes and 5 fails.
        return entry != null && entry.count < entry.config.maxCount
    }

    fun passesSampling(name: String): Boolean {
        return hasRemaining(name) &&
            Math.random() < (Constants.find(name)?.config?.sampleRate ?: 0.0f)
    }

    fun isEnabled(pluginName: String): Boolean {
        return Constants.find(pluginName)?.config?.enabled ?: false
    }
}
