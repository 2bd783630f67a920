/*
 * A listener contract with an empty nested event info type.
 */
package monitoring;

public interface MonitorListener {
    final class EventInfo {
    }
}
