/*
 * A global verbose switch, off by default, and one shared printer whose v and d go straight to
 * Android's log.
 */
package logging;

import android.util.Log;

/** The monitor's log switches and its logger. */
public final class LogConfig {
    public static boolean verbose;
    public static final LogPrinter logger = new LogPrinter();

    public static final class LogPrinter {
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        public void d(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
