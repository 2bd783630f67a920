// Stand-in for the Facebook SDK's codeless manager (com.facebook.appevents.codeless): b starts a
// codeless session for the app when its settings allow it.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    public static volatile String sessionAppId;

    public static void b(FetchedAppSettings settings, String appId) {
        if (settings != null && settings.codelessEventsEnabled) {
            sessionAppId = appId;
        }
    }
}
