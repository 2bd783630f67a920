// Stand-in for Amazon Publisher Services' async helper (com.amazon.aps.shared.util): the listener of a finished task.
package com.amazon.aps.shared.util;

public final class ApsAsyncUtil {
    public interface ApsExecutionListener {
        void onExecutionCompleted(ApsResult result, Object value);
    }

    public interface ApsReturnRunnable {
        Object execute();
    }

    public static void d(ApsReturnRunnable task, ApsExecutionListener listener) {
        Object value = task.execute();
        listener.onExecutionCompleted(new ApsResult(), value);
    }
}
