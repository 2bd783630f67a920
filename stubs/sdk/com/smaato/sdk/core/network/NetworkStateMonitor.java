// Stand-in for the Smaato SDK's network monitor (com.smaato.sdk.core.network): a counts the changes it is told of.
package com.smaato.sdk.core.network;

public final class NetworkStateMonitor {
    public int changes;

    public static void a(NetworkStateMonitor monitor) {
        monitor.changes++;
    }
}
