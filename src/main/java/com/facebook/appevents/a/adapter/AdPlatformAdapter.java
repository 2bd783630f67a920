/*
 * Base for one ad network. create makes the adapter for a platform number, and init stores the
 * activity, platform number, app id and optional extra. addAdAdapter collects the slot adapters.
 * Subclasses supply query-info requests and muting, while the back-key and lifecycle hooks do
 * nothing by default.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One ad network. Every ad type is served through AppLovin MAX, platform number 1.
 */
public abstract class AdPlatformAdapter {
    public static final int APPLOVIN_MAX = 1;

    protected Activity activity;
    protected int adPlatform;
    protected String appId;
    protected String extra;
    /**
     * Copy-on-write, so a thread iterating the list while another adds an adapter sees a snapshot
     * and gets no ConcurrentModificationException.
     */
    protected final List<AdAdapter> adAdapters = new CopyOnWriteArrayList<>();

    /** 0, no platform, for an unknown ad type. */
    public static int getAdPlatformForAdType(int adType) {
        // E.g. type 2 gives 1 and type 5 gives 0; all three known types map to the same platform.
        return adType >= AdAdapter.BANNER && adType <= AdAdapter.NATIVE ? APPLOVIN_MAX : 0;
    }

    public static AdPlatformAdapter create(int adPlatform) {
        if (adPlatform == APPLOVIN_MAX) {
            return new MaxPlatformAdapter();
        }
        // Every other number throws, so the 0 that getAdPlatformForAdType returns for an unknown
        // type cannot reach an adapter.
        throw new IllegalArgumentException("unknown ad platform " + adPlatform);
    }

    public void init(Activity activity, int adPlatform, String appId) {
        this.activity = activity;
        this.adPlatform = adPlatform;
        this.appId = appId;
    }

    /**
     * extra is set first, and the three-argument init leaves it untouched; calling the
     * three-argument init alone keeps any earlier extra.
     */
    public void init(Activity activity, int adPlatform, String appId, String extra) {
        this.extra = extra;
        init(activity, adPlatform, appId);
    }

    /**
     * The list never checks for duplicates, so adding the same adapter twice lists it twice.
     */
    public void addAdAdapter(String appId, AdAdapter ad) {
        adAdapters.add(ad);
    }

    /** Gets the network's query info for a bid request of ad id, and answers the game. */
    public abstract void generateRequestTiming(String id, int adType);

    public abstract void setMuteAd(boolean mute);

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
