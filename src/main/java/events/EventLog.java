/*
 * Writes a message to Android's log at info level under the tag EventLog.
 */
package events;

import android.util.Log;

public final class EventLog {
    public static void log(String message) {
        Log.i("EventLog", message);
    }
}
