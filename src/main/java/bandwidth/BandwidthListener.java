/*
 * Declares no methods, and its nested EventTime class has no fields.
 */
package bandwidth;

/** Hears bandwidth samples; EventTime is when one was taken. */
public interface BandwidthListener {
    final class EventTime {
    }
}
