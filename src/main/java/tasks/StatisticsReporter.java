/*
 * Keeps one StatisticsData per event name in eventMap, and process starts an upload at once
 * through uploadTask, a TaskRunner given this reporter.
 */
package tasks;

import app.handler.HandlerUtils;

import java.util.concurrent.ConcurrentHashMap;

/** Counts monitored events and uploads the counts every ten minutes (uploadTask, a TaskRunner). */
public final class StatisticsReporter {
    public static final class Entry {
        public final StatisticsData data;

        public Entry(StatisticsData data) {
            this.data = data;
        }
    }

    public final ConcurrentHashMap<String, Entry> eventMap = new ConcurrentHashMap<>();
    public final Runnable uploadTask = new TaskRunner(this, 0);

    /**
     * Synchronized so that two first calls for the same name cannot each create an Entry and
     * count++ is not lost between threads; two calls with "tap" leave a count of 2.
     */
    public synchronized void record(String event) {
        Entry entry = eventMap.get(event);
        if (entry == null) {
            entry = new Entry(new StatisticsData(event));
            eventMap.put(event, entry);
        }
        entry.data.count++;
    }

    /** Uploads what has been counted now; the upload then repeats on its own, in one chain. */
    public void process() {
        // Cancels the queued run first, so running it now leaves only one chain going.
        HandlerUtils.INSTANCE.cancel(uploadTask);
        uploadTask.run();
    }
}
