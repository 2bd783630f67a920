/*
 * Logs a throwable at error level, with its text as the message and its stack trace.
 */
package core;

import android.util.Log;

public final class ErrorLogger {
    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", String.valueOf(throwable), throwable);
    }
}
