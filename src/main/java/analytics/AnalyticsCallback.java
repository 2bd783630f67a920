/*
 * Declares only an empty EventTime class, with no fields or methods.
 */
package analytics;

/** Told of analytics events. */
public interface AnalyticsCallback {
    final class EventTime {
    }
}
