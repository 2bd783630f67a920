package threading;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks later on the main thread. */
public final class TaskScheduler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }
}
