// Stand-in for the Smaato SDK's connection watcher (com.smaato.sdk.core.network): the callback type.
package com.smaato.sdk.core.network;

public final class ConnectionStatusWatcher {
    public interface Callback {
        void onConnectionStateChanged();
    }
}
