package app.tasks;

/** What a load was: its source and timing. */
public class LoadInfo {
}
