// Stand-in for the Chartboost SDK's fullscreen ad screen (com.chartboost.sdk.view): a marks the ad unit shown.
package com.chartboost.sdk.view;

/**
 * This is a plain class here, not an Android Activity as in the Chartboost SDK.
 */
public class FullscreenAdActivity {
    public static void a(com.chartboost.sdk.impl.l unit) {
        unit.shown = true;
    }
}
