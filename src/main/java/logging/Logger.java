/*
 * Logs at debug level; a null message is written as "null".
 */
package logging;

import android.util.Log;

/** Debug log lines under a caller's tag. */
public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
