package listeners;

/** The flags of the events raised in one round of listener calls. */
public final class EventFlags {
}
