/*
 * Lists the task kinds a listener can run; a Kotlin enum's constant names are its name() and
 * valueOf text, so renaming a constant changes that text.
 */
package tasks

/**
 * The task a listener runs when its event comes.
 */
enum class EventTaskType {
    useUrl, eventMarkedDone, stateGroups, showView, resetView, setViewValue, setViewParams,
    updateTarget, openTarget, removeTarget, setTarget, augmentTarget, clearTarget, setTargetValue,
    setTargetFlag, setTargetValueWithParams, openUrlTarget, openPageTarget
}
