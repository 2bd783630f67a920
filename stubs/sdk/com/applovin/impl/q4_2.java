// Stand-in for AppLovin's mediated network adapter wrapper (com.applovin.impl.q4_2): keeps the
// initialization status it is told.
package com.applovin.impl;

import com.applovin.mediation.adapter.MaxAdapter;

public class q4_2 {
    public interface b_2 {
        void a(boolean success, Object first, Object second);
    }

    public static final class a_2 {
        public Boolean success;
    }

    public MaxAdapter.InitializationStatus status;
    public String statusMessage;

    public static void d(a_2 result, boolean success, Object first, Object second) {
        result.success = success;
    }

    public static void c(Runnable task, boolean success, Object first, Object second) {
        task.run();
    }
}
