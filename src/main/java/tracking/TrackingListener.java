/*
 * Declares an empty EventTime class nested in the listener interface.
 */
package tracking;

public interface TrackingListener {
    final class EventTime {
    }
}
