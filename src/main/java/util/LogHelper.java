/*
 * Builds tags that start with TransportRuntime., so tagFor("Uploader") gives
 * "TransportRuntime.Uploader", and formats and logs debug text only when that tag allows DEBUG.
 */
package util;

import android.util.Log;

public final class LogHelper {
    /** The log tag of a transport part. */
    public static String tagFor(String name) {
        return "TransportRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg));
    }
}
