// Stand-in for the Smaato SDK (com.smaato.sdk.core.lifecycle): the lifecycle of an activity; each call tells an observer of one change.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle implements Lifecycle {
    public static void b(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void d(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onPause(lifecycle);
    }
}
