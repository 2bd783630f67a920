package app.tasks;

/** Where a task comes from. */
public final class TaskSource {
}
