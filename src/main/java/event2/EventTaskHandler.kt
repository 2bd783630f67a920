/*
 * Keeps mutable ad state that event tasks change. Every method takes the triggering event and task
 * type, but only logInfo and the companion's logError use them; the other methods only write
 * state. reset clears shown, value and params, but leaves done and the three target maps
 * untouched. Keys in every map are Any?, so null works as a key.
 */
package event2

import android.util.Log
import model.TriggerType as Event
import tasks.EventTaskType

/**
 * The ad's state that event tasks change: done events, the view's visibility, value and params,
 * and the targets with their params, values and flags.
 */
class EventTaskHandler(val errorConsumer: Any) {
    val done = mutableListOf<Event>()
    var shown = false
    var value: Any? = null
    val params = mutableMapOf<Any?, List<Any?>>()
    val targets = mutableMapOf<Any?, MutableList<Any?>>()
    val targetValues = mutableMapOf<Any?, Any?>()
    val targetFlags = mutableMapOf<Any?, Any?>()

    fun logInfo(event: Event, type: EventTaskType, format: String, vararg args: Any?) {
        // String.format fills the placeholders from args; too few args throws, and extra args are
        // ignored.
        Log.i(TAG, "$event $type: " + format.format(*args))
    }

    fun markDone(event: Event, type: EventTaskType, argument: Any?) {
        // argument is ignored; an event already in done is appended again.
        done.add(event)
    }

    fun show(event: Event, type: EventTaskType) {
        shown = true
    }

    fun reset(event: Event, type: EventTaskType) {
        shown = false
        value = null
        params.clear()
    }

    fun setValue(event: Event, type: EventTaskType, argument: Any?) {
        value = argument
    }

    fun setParams(event: Event, type: EventTaskType, argument: Any?, more: Array<out Any?>) {
        // more is copied into a new list, so later changes to the array do not reach the map. A
        // repeated argument replaces its earlier list.
        params[argument] = more.toList()
    }

    fun update(event: Event, type: EventTaskType, target: Any?, more: Array<out Any?>) {
        // Does nothing when target has no list yet, unlike setTarget and addParams, which create
        // one.
        targets[target]?.let { it.clear(); it.addAll(more) }
    }

    fun remove(event: Event, type: EventTaskType, target: Any?, more: Array<out Any?>) {
        // Only the target's list is removed; its entries in targetValues and targetFlags remain.
        targets.remove(target)
    }

    fun setTarget(event: Event, type: EventTaskType, target: Any?, more: Array<out Any?>) {
        targets[target] = more.toMutableList()
    }

    fun addParams(event: Event, type: EventTaskType, target: Any?, more: Array<out Any?>) {
        // Appends to the target's existing list, or creates an empty list first when the target
        // has none.
        targets.getOrPut(target) { mutableListOf() }.addAll(more)
    }

    fun clearTarget(event: Event, type: EventTaskType, target: Any?, more: Array<out Any?>) {
        // Keeps the target's key with an empty list; a target that is absent stays absent.
        targets[target]?.clear()
    }

    fun setTargetValue(event: Event, type: EventTaskType, target: Any?, argument: Any?) {
        targetValues[target] = argument
    }

    fun setTargetFlag(event: Event, type: EventTaskType, target: Any?, argument: Any?) {
        targetFlags[target] = argument
    }

    fun setTargetValueWithParams(event: Event, type: EventTaskType, target: Any?, argument: Any?, more: Array<out Any?>) {
        // Both writes replace earlier data, for example argument 5 and more [a] leave the value at
        // 5 and the list at [a].
        targetValues[target] = argument
        targets[target] = more.toMutableList()
    }

    companion object {
        private const val TAG = "EventTaskHandler"

        fun logError(event: Event, type: EventTaskType, what: String) {
            Log.e(TAG, "$event $type: no $what")
        }
    }
}
