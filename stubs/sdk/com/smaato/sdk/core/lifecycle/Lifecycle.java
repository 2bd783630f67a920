// Stand-in for the Smaato SDK (com.smaato.sdk.core.lifecycle): a lifecycle tells its observers of each change.
package com.smaato.sdk.core.lifecycle;

public interface Lifecycle {
    interface Observer {
        default void onCreate(Lifecycle lifecycle) {
        }

        default void onStart(Lifecycle lifecycle) {
        }

        default void onResume(Lifecycle lifecycle) {
        }

        default void onPause(Lifecycle lifecycle) {
        }

        default void onStop(Lifecycle lifecycle) {
        }

        default void onDestroy(Lifecycle lifecycle) {
        }
    }
}
