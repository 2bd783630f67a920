package model

import tasks.EventTaskType

/**
 * One listener of an event: its task, the task's target and value, and the filters that must
 * match for it to run.
 */
class ErrorListCollector(
    val taskId: EventTaskType,
    val target: Any? = null,
    val value: Any? = null,
    val filters: List<Any?> = emptyList(),
)
