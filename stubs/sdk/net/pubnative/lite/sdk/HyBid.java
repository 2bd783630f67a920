// Stand-in for HyBid's entry (net.pubnative.lite.sdk): a finishes initialization and tells the
// listener.
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    public static void a(Application application, InitialisationListener listener, Boolean atomEnabled) {
        if (listener != null) {
            listener.onInitialisationFinished(true);
        }
    }
}
