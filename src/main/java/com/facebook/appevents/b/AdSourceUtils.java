/*
 * Keeps install attribution in the private "ad_source" preferences and logs an app activation
 * event. init must be given an Activity first. Until then, receiveAdjustAdSource only writes its
 * log line and drops the data. callFacebookApi_java does nothing while TrackingManager.logger is
 * null.
 */
package com.facebook.appevents.b;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.facebook.TrackingManager;
import app.logging.Logger;

/** Keeps where the install came from (Adjust attribution) and activates Facebook app events. */
public class AdSourceUtils {
    private static final String PREFS = "ad_source";
    /**
     * Held statically for the life of the process; each init call replaces the previous Activity.
     */
    private static Activity activity;

    public static void init(Activity a) {
        activity = a;
    }

    /** Runs once the Facebook SDK is up. */
    public static void callFacebookApi_java() {
        if (TrackingManager.logger != null) {
            TrackingManager.logger.logEvent("fb_mobile_activate_app");
        }
    }

    /** Stores the attribution that Adjust reports. */
    public static void receiveAdjustAdSource(String network, String campaign, String creative, Double costAmount) {
        Logger.info("adSource:" + network + "/" + campaign + "/" + creative + "/" + costAmount);
        if (activity == null) return;
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString("network", network).putString("campaign", campaign).putString("creative", creative);
        // The cost is written only when present, so a null cost leaves any earlier stored cost in
        // place.
        if (costAmount != null) editor.putFloat("cost", costAmount.floatValue());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }
}
