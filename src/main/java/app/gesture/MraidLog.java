/*
 * error logs under the caller's tag; logError uses the fixed tag MraidLog and adds the stack
 * trace.
 */
package app.gesture;

import android.util.Log;

public final class MraidLog {
    public static final MraidLog logger = new MraidLog();

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void logError(String message, Throwable throwable) {
        Log.e("MraidLog", message, throwable);
    }
}
