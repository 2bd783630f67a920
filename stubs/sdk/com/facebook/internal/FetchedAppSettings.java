// Stand-in for the Facebook SDK's fetched app settings (com.facebook.internal).
package com.facebook.internal;

public final class FetchedAppSettings {
    public final boolean codelessEventsEnabled;

    public FetchedAppSettings(boolean codelessEventsEnabled) {
        this.codelessEventsEnabled = codelessEventsEnabled;
    }
}
