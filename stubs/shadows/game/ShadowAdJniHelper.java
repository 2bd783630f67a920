// Stand-in for the game's native side of AdJniHelper: each native method prints and records its call.
package game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(com.facebook.appevents.a.AdJniHelper.class)
public class ShadowAdJniHelper {
    @Implementation
    protected static void nativeOnPauseGameByAd(String adId, String extra) {
        NativeGame.record("AdJniHelper.nativeOnPauseGameByAd", adId, extra);
    }

    @Implementation
    protected static void onAdLoaded(String adId) {
        NativeGame.record("AdJniHelper.onAdLoaded", adId);
    }

    @Implementation
    protected static void onAdLoadError(String adId, boolean fromNetwork, String msg) {
        NativeGame.record("AdJniHelper.onAdLoadError", adId, fromNetwork, msg);
    }

    @Implementation
    protected static void onAdClosed(String adId, String extra) {
        NativeGame.record("AdJniHelper.onAdClosed", adId, extra);
    }

    @Implementation
    protected static void onAdBidPrice(String adId, float price) {
        NativeGame.record("AdJniHelper.onAdBidPrice", adId, price);
    }

    @Implementation
    protected static void nativeOnGotQueryInfo(String id, String queryInfo) {
        NativeGame.record("AdJniHelper.nativeOnGotQueryInfo", id, queryInfo);
    }

    @Implementation
    protected static void nativeOnGotQueryInfoFailed(String id) {
        NativeGame.record("AdJniHelper.nativeOnGotQueryInfoFailed", id);
    }
}
