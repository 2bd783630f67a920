// Stand-in for AppLovin's fullscreen ad activity (com.applovin.adview): c keeps the last delay it was given.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public Long lastDelayMs;

    public static void c(AppLovinFullscreenActivity activity, Long delayMs) {
        activity.lastDelayMs = delayMs;
    }
}
