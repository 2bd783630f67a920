/*
 * Zeroes a plugin's stored and in-memory count; with a null editor, only the in-memory count
 * resets.
 */
package plugin.limit

import app.process.ProcessState
import config.PluginEntry
import kotlin.jvm.internal.Lambda

object ResetCountAction : Lambda<Unit>(1), (PluginEntry) -> Unit {
    override fun invoke(entry: PluginEntry) {
        val key = "count_plugin_${entry.name}"
        ProcessState.prefs.editor?.putInt(key, 0)?.apply()
        entry.count = 0
    }
}
