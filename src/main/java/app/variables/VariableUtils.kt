/*
 * Adds two VariableController extensions: a property that always yields an empty list, and a
 * default-argument bridge onto the three-argument subscribeToVariablesChange that rejects a
 * non-null superMarker.
 */
package app.variables

import C8.l
import com.yandex.div.core.Disposable
import com.yandex.div.core.expression.variables.VariableController

val VariableController.emptyVariables: List<Any?> get() = emptyList()

fun VariableController.subscribeToVariablesChange(
    variableNames: List<String>,
    runNow: Boolean,
    observer: l,
    defaultsMask: Int,
    superMarker: Any?
): Disposable {
    // A non-null marker throws before subscribing; otherwise mask 3 with runNow true still
    // subscribes with false, while mask 0 keeps true.
    if (superMarker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeToVariablesChange")
    }
    // マスクのビット 2 が立っていれば runNow は既定値 false を使う
    return subscribeToVariablesChange(variableNames, if ((defaultsMask and 2) != 0) false else runNow, observer)
}
