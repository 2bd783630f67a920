/*
 * Declares only an empty EventTime class, with no fields or methods.
 */
package analytics;

public interface AnalyticsEventListener {
    final class EventTime {
    }
}
