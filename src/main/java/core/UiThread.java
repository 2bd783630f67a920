/*
 * Keeps one Handler on the main looper. post runs the runnable inline when the caller is already
 * on the main thread, so those callers see it finish before post returns.
 */
package core;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // From any other thread the runnable is queued and runs later on the main thread.
            handler.post(runnable);
        }
    }
}
