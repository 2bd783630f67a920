package app.tasks;

/** What a task works on. */
public final class TaskTarget {
}
