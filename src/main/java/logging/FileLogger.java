package logging;

import android.util.Log;
import app.dispatch.DispatchRunnable;
import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Log lines kept in a file under the crash reporter's folder; a worker writes them in batches. */
public final class FileLogger {
    public static final LogBuffer buffer = new LogBuffer();
    private static final Executor writer = Executors.newSingleThreadExecutor();

    public static final class LogBuffer {
        public boolean isWriting;
        public final Queue<String> pendingLines = new ConcurrentLinkedQueue<>();
        public final StringBuilder buffer = new StringBuilder();
        public long lastFileTime;
        public File logFile;
    }

    /** Queues a line and has the worker write what is queued. */
    public static void log(String line) {
        buffer.pendingLines.add(line);
        writer.execute(new DispatchRunnable(buffer, 1));
    }

    public static void reportError(Throwable t) {
        Log.e("FileLogger", "log file write failed", t);
    }
}
