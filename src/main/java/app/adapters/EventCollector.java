/*
 * A later event time for the same kind replaces the earlier one, since a SparseArray keeps one
 * value per key.
 */
package app.adapters;

import android.util.SparseArray;

/** Keeps the event time of each event kind raised since the listeners were last called. */
public class EventCollector {
    public final SparseArray<BuilderSetterConsumer.EventTime> eventTimes = new SparseArray<>();
}
