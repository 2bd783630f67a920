/*
 * Each Snapshot goes to the one callback; Snapshot itself declares no fields.
 */
package analytics;

/**
 * Listener of analytics snapshots.
 */
public interface AnalyticsObserver {
    void onSnapshot(Snapshot snapshot);

    final class Snapshot {
    }
}
