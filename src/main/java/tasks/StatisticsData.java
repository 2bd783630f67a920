/*
 * Holds one event name and its mutable count, and writes them as a JSON object with the keys event
 * and count.
 */
package tasks;

import org.json.JSONException;
import org.json.JSONObject;

/** The count of one monitored event since the last upload. */
public final class StatisticsData {
    public final String event;
    /**
     * Starts at zero and is raised by StatisticsReporter.record.
     */
    public int count;

    public StatisticsData(String event) {
        this.event = event;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("event", event).put("count", count);
    }
}
