/*
 * Verifies that the static notify helpers of BannerEvents, InterstitialEvents and
 * RewardedVideoEvents each forward to the matching callback of the given listener interface, with
 * the expected argument. The listeners are dynamic proxies that append every invoked method name
 * to a shared list and keep the first argument of the latest call. Each test therefore fires every
 * helper once, spot-checks the argument right after a call of interest, and then compares the
 * whole recorded sequence. The trailing null argument each helper takes is never inspected here.
 */
package ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListenerEventsTest {
    /**
     * Method names in call order. JUnit builds a fresh test instance per test method, so each test
     * starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * First argument of the most recent call, or null for a method without parameters. Every call
     * overwrites it, so it must be checked directly after the call being verified.
     */
    private Object lastArg;

    /**
     * Builds a proxy that implements only the given interface, so any method invoked on it is
     * routed to the handler. The handler records the name, stores args[0] and returns null. The
     * args array is null for methods with no parameters, which is why it is tested before
     * indexing.
     */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            heard.add(method.getName());
            lastArg = args == null ? null : args[0];
            return null;
        }));
    }

    @Test
    public void bannerNoticesReachTheirCallbacks() {
        BannerSmashListener l = listener(BannerSmashListener.class);
        IronSourceError error = new IronSourceError(606, "no fill");
        BannerEvents.notifyBannerClicked(l, null);
        BannerEvents.notifyBannerLeftApplication(l, null);
        BannerEvents.notifyBannerLoadFailed(l, error, null);
        // Checked at once, before later notifications overwrite lastArg. assertSame proves the
        // very same error instance arrives as the callback's first parameter.
        assertSame(error, lastArg);
        BannerEvents.notifyBannerLoaded(l, null, null, null);
        BannerEvents.notifyBannerScreenDismissed(l, null);
        BannerEvents.notifyBannerScreenPresented(l, null);
        BannerEvents.notifyBannerShown(l, null);
        BannerEvents.notifyBannerInitFailed(l, error, null);
        BannerEvents.notifyBannerInitSuccess(l, null);
        // Comparing the full list also proves that no helper fired an extra, duplicate or
        // misrouted callback.
        assertEquals(Arrays.asList("onBannerAdClicked", "onBannerAdLeftApplication", "onBannerAdLoadFailed",
                "onBannerAdLoaded", "onBannerAdScreenDismissed", "onBannerAdScreenPresented", "onBannerAdShown",
                "onBannerInitFailed", "onBannerInitSuccess"), heard);
    }

    @Test
    public void interstitialNoticesReachTheirCallbacks() {
        InterstitialSmashListener l = listener(InterstitialSmashListener.class);
        IronSourceError error = new IronSourceError(509, "show failed");
        InterstitialEvents.notifyInterstitialClicked(l, null);
        InterstitialEvents.notifyInterstitialClosed(l, null);
        InterstitialEvents.notifyInterstitialLoadFailed(l, error, null);
        InterstitialEvents.notifyInterstitialOpened(l, null);
        InterstitialEvents.notifyInterstitialReady(l, null);
        InterstitialEvents.notifyInterstitialShowFailed(l, error, null);
        // The show-failure callback must receive the same error instance, and the check sits
        // before the next calls replace lastArg.
        assertSame(error, lastArg);
        InterstitialEvents.notifyInterstitialShowSucceeded(l, null);
        InterstitialEvents.notifyInterstitialVisible(l, null);
        InterstitialEvents.notifyInterstitialInitFailed(l, error, null);
        InterstitialEvents.notifyInterstitialInitSuccess(l, null);
        assertEquals(Arrays.asList("onInterstitialAdClicked", "onInterstitialAdClosed", "onInterstitialAdLoadFailed",
                "onInterstitialAdOpened", "onInterstitialAdReady", "onInterstitialAdShowFailed",
                "onInterstitialAdShowSucceeded", "onInterstitialAdVisible", "onInterstitialInitFailed",
                "onInterstitialInitSuccess"), heard);
    }

    @Test
    public void rewardedVideoNoticesReachTheirCallbacks() {
        RewardedVideoSmashListener l = listener(RewardedVideoSmashListener.class);
        IronSourceError error = new IronSourceError(1058, "expired");
        RewardedVideoEvents.notifyRewardedVideoClicked(l, null);
        RewardedVideoEvents.notifyRewardedVideoClosed(l, null);
        RewardedVideoEvents.notifyRewardedVideoEnded(l, null);
        RewardedVideoEvents.notifyRewardedVideoOpened(l, null);
        RewardedVideoEvents.notifyRewardedVideoRewarded(l, null);
        RewardedVideoEvents.notifyRewardedVideoShowFailed(l, error, null);
        RewardedVideoEvents.notifyRewardedVideoStarted(l, null);
        RewardedVideoEvents.notifyRewardedVideoVisible(l, null);
        RewardedVideoEvents.notifyRewardedVideoAvailabilityChanged(l, true, null);
        // The proxy receives the boolean boxed, so it is compared by equals to Boolean.TRUE rather
        // than by identity.
        assertEquals(Boolean.TRUE, lastArg);
        RewardedVideoEvents.notifyRewardedVideoInitFailed(l, error, null);
        RewardedVideoEvents.notifyRewardedVideoInitSuccess(l, null);
        RewardedVideoEvents.notifyRewardedVideoLoadFailed(l, error, null);
        // Load failure also passes the error as the first argument.
        assertSame(error, lastArg);
        RewardedVideoEvents.notifyRewardedVideoLoadSuccess(l, null);
        assertEquals(Arrays.asList("onRewardedVideoAdClicked", "onRewardedVideoAdClosed", "onRewardedVideoAdEnded",
                "onRewardedVideoAdOpened", "onRewardedVideoAdRewarded", "onRewardedVideoAdShowFailed",
                "onRewardedVideoAdStarted", "onRewardedVideoAdVisible", "onRewardedVideoAvailabilityChanged",
                "onRewardedVideoInitFailed", "onRewardedVideoInitSuccess", "onRewardedVideoLoadFailed",
                "onRewardedVideoLoadSuccess"), heard);
    }
}
