/*
 * Formats with the default locale; a conversion that does not fit its argument throws before
 * anything is logged.
 */
package logging;

import android.util.Log;

/** Debug log lines made from a format and its arguments. */
public final class LogUtils {
    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
