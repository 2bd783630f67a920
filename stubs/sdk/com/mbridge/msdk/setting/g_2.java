// Stand-in for the Mintegral SDK's per-app settings (com.mbridge.msdk.setting.g_2).
package com.mbridge.msdk.setting;

public final class g_2 {
    public final String appId;

    public g_2(String appId) {
        this.appId = appId;
    }
}
