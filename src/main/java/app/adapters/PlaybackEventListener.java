/*
 * Holds only an empty nested EventTime class, a type that carries no data.
 */
package app.adapters;

public interface PlaybackEventListener {
    final class EventTime {
    }
}
