// Stand-in for the Smaato SDK (com.smaato.sdk.core.lifecycle): an AndroidX lifecycle; each call tells an observer of one change.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle implements Lifecycle {
    public static void a(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void b(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void e(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void f(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
