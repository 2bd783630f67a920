/*
 * Holds the state of a buffered log file and reports write failures to Android's error log.
 */
package logging;

import android.util.Log;
import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Log lines kept in a file under the crash reporter's folder; DispatchRunnable kind 1 writes a LogBuffer's lines in batches. */
public final class FileLogger {
    public static final class LogBuffer {
        public boolean isWriting;
        /**
         * A concurrent queue, so lines can be added from any thread without a lock; the other
         * fields are plain.
         */
        public final Queue<String> pendingLines = new ConcurrentLinkedQueue<>();
        public final StringBuilder buffer = new StringBuilder();
        public long lastFileTime;
        public File logFile;
    }

    public static void reportError(Throwable t) {
        Log.e("FileLogger", "log file write failed", t);
    }
}
