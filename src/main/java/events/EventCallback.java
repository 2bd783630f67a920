package events;

/** Marks a callback of the event layer. */
public interface EventCallback {
}
