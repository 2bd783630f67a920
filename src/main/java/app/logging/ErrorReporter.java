/*
 * A static helper; the warning goes to the log with the throwable's stack trace, under the tag
 * ErrorReporter.
 */
package app.logging;

import android.util.Log;

/** Reports a caught failure to the log instead of letting it escape. */
public final class ErrorReporter {
    public static void report(Throwable throwable) {
        Log.w("ErrorReporter", throwable);
    }
}
