/*
 * Declares the native callbacks the game implements for ad loads, load errors, closes, bid prices,
 * query info and pausing the game. Each Safe method captures its arguments in a lambda and hands
 * it to Cocos2dxHelper.runOnGLThread. The native call therefore happens later on the GL thread,
 * not on the caller's thread. nativeOnPauseGameByAd has no such wrapper, so it runs on whatever
 * thread calls it.
 */
package com.facebook.appevents.a;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The game's native ad callbacks. The ...Safe wrappers run them on the game's thread.
 */
public class AdJniHelper {
    public static native void nativeOnPauseGameByAd(String adId, String extra);

    public static native void onAdLoaded(String adId);

    /**
     * fromNetwork marks a failure reported by the ad network, and AdAdapter passes true for every
     * load failure.
     */
    public static native void onAdLoadError(String adId, boolean fromNetwork, String msg);

    public static native void onAdClosed(String adId, String extra);

    /**
     * price is a float, so callers narrow the network's double revenue to it.
     */
    public static native void onAdBidPrice(String adId, float price);

    public static native void nativeOnGotQueryInfo(String id, String queryInfo);

    public static native void nativeOnGotQueryInfoFailed(String id);

    /**
     * Returns at once; the callback runs later, so arguments are captured as they are at this
     * call.
     */
    public static void onAdLoadedSafe(final String adId) {
        Cocos2dxHelper.runOnGLThread(() -> onAdLoaded(adId));
    }

    public static void onAdLoadErrorSafe(final String adId, final boolean fromNetwork, final String msg) {
        Cocos2dxHelper.runOnGLThread(() -> onAdLoadError(adId, fromNetwork, msg));
    }

    public static void onAdClosedSafe(final String adId, final String extra) {
        Cocos2dxHelper.runOnGLThread(() -> onAdClosed(adId, extra));
    }

    public static void onAdBidPriceSafe(final String adId, final float price) {
        Cocos2dxHelper.runOnGLThread(() -> onAdBidPrice(adId, price));
    }

    /**
     * Despite its native prefix, this is a Java wrapper that forwards to nativeOnGotQueryInfo on
     * the GL thread.
     */
    public static void nativeOnGotQueryInfoSafe(final String id, final String queryInfo) {
        Cocos2dxHelper.runOnGLThread(() -> nativeOnGotQueryInfo(id, queryInfo));
    }

    public static void nativeOnGotQueryInfoFailedSafe(final String id) {
        Cocos2dxHelper.runOnGLThread(() -> nativeOnGotQueryInfoFailed(id));
    }
}
