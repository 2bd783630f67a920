/*
 * Starts the AppLovin SDK for this platform and answers bid-token and mute requests through it.
 * init must run first, because it assigns sdk, which generateRequestTiming and setMuteAd both use.
 * When extra is set, init applies it as the user identifier before initializeSdk is called.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.a.AdJniHelper;

import utils.Logger2;

/**
 * AppLovin MAX: appId is the SDK key, extra the user identifier.
 */
public class MaxPlatformAdapter extends AdPlatformAdapter {
    private AppLovinSdk sdk;

    @Override
    public void init(Activity activity, int adPlatform, String appId) {
        super.init(activity, adPlatform, appId);
        sdk = AppLovinSdk.getInstance(activity);
        if (extra != null) {
            sdk.setUserIdentifier(extra);
        }
        sdk.initializeSdk(appId, () -> Logger2.i("AppLovin MAX initialized"));
    }

    @Override
    public void generateRequestTiming(String id, int adType) {
        // Every request gets exactly one native answer for its id: the failure callback when no
        // token is available, otherwise the token itself.
        String token = sdk.getBidToken();
        if (token == null) {
            AdJniHelper.nativeOnGotQueryInfoFailedSafe(id);
        } else {
            AdJniHelper.nativeOnGotQueryInfoSafe(id, token);
        }
    }

    @Override
    public void setMuteAd(boolean mute) {
        sdk.setMuted(mute);
    }
}
