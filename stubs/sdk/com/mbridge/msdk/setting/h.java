// Stand-in for the Mintegral SDK's settings store (com.mbridge.msdk.setting.h): d gives the settings of an app id, made once.
package com.mbridge.msdk.setting;

import java.util.HashMap;

public final class h {
    private final HashMap<String, g_2> byApp = new HashMap<>();

    public g_2 d(String appId) {
        g_2 settings = byApp.get(appId);
        if (settings == null) {
            settings = new g_2(appId);
            byApp.put(appId, settings);
        }
        return settings;
    }
}
