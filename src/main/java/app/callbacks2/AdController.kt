/*
 * The three open calls differ only in their kind label. Each logs the kind and the target, then
 * appends "kind:target" to opened while holding a lock on the list. stateGroups is built on first
 * access.
 */
package app.callbacks2

import android.content.Context
import android.util.Log
import app.icons.AppDispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * The ad's side of the script: clicks, state groups and the targets it opens.
 */
class AdController(val host: Host, val clickListener: ClickListener?) {
    val stateGroups = lazy { StateGroups() }
    val opened = mutableListOf<String>()

    suspend fun openTarget(target: Any?) = open("target", target)

    suspend fun openUrlTarget(target: Any?) = open("url", target)

    suspend fun openPageTarget(target: Any?) = open("page", target)

    private fun open(kind: String, target: Any?) {
        Log.i("AdController", "open $kind $target")
        // Example: openUrlTarget with "x" adds "url:x"; a null target is written as "null".
        synchronized(opened) { opened.add("$kind:$target") }
    }

    class Host(val coroutineScope: CoroutineScope, val dispatchers: AppDispatchers)

    fun interface ClickListener {
        fun onClick()
    }

    class StateGroups {
        @Volatile
        var groups: List<String> = emptyList()

        fun setGroups(value: String) {
            // Splits on commas and trims each part, so " a, b" gives [a, b] and an empty string
            // gives one empty entry.
            groups = value.split(',').map { it.trim() }
        }
    }

    class Callback(val outer: AdController, val context: Context)
}
