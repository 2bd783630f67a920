// Stand-in for the Facebook SDK (com.facebook.internal): b tells a callback that the gatekeepers are fetched.
package com.facebook.internal;

public final class FetchedAppGateKeepersManager {
    public interface Callback {
        void onCompleted();
    }

    public static void b(Callback callback) {
        callback.onCompleted();
    }
}
