/*
 * Drives AdUtils under Robolectric the way the game's native side calls it. Results are checked
 * through the entries recorded in NativeGame.calls, the views attached to the activity's content
 * frame and the shadowed Android services. Each test starts a fresh RedActivity, clears the shared
 * static state, sets free memory to 1024 MB and registers platform 1 before making any ad call. Ad
 * work moves from AdUtils's worker thread to the main looper, so every batch of calls is followed
 * by settle() before anything is asserted. After each test the activity is paused, stopped and
 * destroyed, so the next test starts from a new one.
 */
package com.facebook.appevents.a;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.bootstrap.SdkInitializer;
import app.consent.ConsentHelper;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.cyvebex.all.RedActivity;
import com.facebook.appevents.a.adapter.MaxPlatformAdapter;
import com.google.android.ump.ConsentInformation;

import game.NativeGame;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Calls made as the game makes them, on the running RedActivity. Ad ids are new in each test. */
@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    /**
     * Ad type codes passed as the third argument of AdUtils.init. Any other value, such as the 9
     * used below, is expected to fail preload with "Platform not init".
     */
    private static final int BANNER = 1, INTERSTITIAL = 2, NATIVE = 3;
    private ActivityController<RedActivity> controller;
    private RedActivity activity;

    @Before
    public void launch() throws Exception {
        // SdkInitializer.activity and NativeGame.calls are static, so they are cleared here;
        // otherwise a value or recorded call from an earlier test would reach this test's
        // assertions.
        SdkInitializer.activity = null;
        NativeGame.calls.clear();
        // The activity is resumed before any ad call, because banners are later looked for in this
        // activity's content frame.
        controller = Robolectric.buildActivity(RedActivity.class).create().start().resume();
        activity = controller.get();
        // 1024 MB is above the low-memory cutoff, and preloadReportsLoadsAndErrors gets "Low
        // memory" at 200 MB, so the cutoff lies somewhere between the two.
        setFreeMemoryMb(1024);
        // Registers platform 1 with an SDK key and a user id; registerCreatesAdaptersOnFirstUse
        // expects this to give a MaxPlatformAdapter for 1, nothing for 2, and player-7 as
        // AppLovin's user identifier.
        AdUtils.initPlatformAdapters(1, "sdk-key", "player-7");
        settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void setFreeMemoryMb(long mb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // availMem is in bytes, so 200 MB becomes 200 * 1024 * 1024 = 209715200.
        info.availMem = mb * 1024 * 1024;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /** Runs the worker thread's queue, then the main looper, twice. */
    private static void settle() throws InterruptedException {
        // Two rounds cover work that hops twice, where a worker task posts to the main looper and
        // that main-thread callback queues more worker work. The latch task is queued behind what
        // the earlier calls queued, and the 5 second wait makes a stuck queue fail the test
        // instead of hanging it.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AdUtils.runTaskInThread(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
            shadowOf(getMainLooper()).idle();
        }
    }

    private static boolean game(String call) {
        // Entries have the form "AdJniHelper.onAdLoaded[b1]": the method name, then its arguments
        // in brackets joined by ", ". This checks presence only; count() is used where repeats
        // matter.
        return NativeGame.calls.contains("AdJniHelper." + call);
    }

    private static int count(String call) {
        return Collections.frequency(NativeGame.calls, "AdJniHelper." + call);
    }

    private MaxAdView banner() {
        // Returns the first direct child of the content frame that is a MaxAdView, or null; the
        // banner tests take null as proof that release or onDestroy removed the view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) return (MaxAdView) content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void registerCreatesAdaptersOnFirstUse() throws Exception {
        assertTrue(AdUtils.getAdPlatformAdapter(1) instanceof MaxPlatformAdapter);
        assertNull(AdUtils.getAdPlatformAdapter(2));
        assertEquals("player-7", AppLovinSdk.getInstance(activity).getUserIdentifier());
        AdUtils.init("unit-b", "b1", BANNER);
        // Calling show before any preload still answers the game, with onAdClosed and an empty
        // second argument.
        AdUtils.show("b1");
        // Preload then loads the banner and attaches its view to the content frame, which banner()
        // finds below.
        AdUtils.preload("b1");
        settle();
        assertTrue(game("onAdClosed[b1, ]"));
        assertTrue(game("onAdLoaded[b1]"));
        assertNotNull(banner());
    }

    @Test
    public void preloadReportsLoadsAndErrors() throws Exception {
        AdUtils.init("unit-i", "i1", INTERSTITIAL);
        // The JSON string is an optional extra argument to preload and does not change the
        // expected onAdLoaded report.
        AdUtils.preload("i1", "{\"level\":3}");
        // Both failures are reported as onAdLoadError, but the middle argument differs: true for
        // the empty unit id, false for the unknown type 9 and, later, for low memory.
        AdUtils.init("", "e1", INTERSTITIAL);
        AdUtils.preload("e1");
        AdUtils.init("unit-x", "x1", 9);
        AdUtils.preload("x1");
        settle();
        assertTrue(game("onAdLoaded[i1]"));
        assertTrue(game("onAdLoadError[e1, true, Invalid ad unit id]"));
        assertTrue(game("onAdLoadError[x1, false, Platform not init]"));
        // At 200 MB free, even an id that already loaded is refused with "Low memory".
        setFreeMemoryMb(200);
        AdUtils.preload("i1");
        settle();
        assertTrue(game("onAdLoadError[i1, false, Low memory]"));
    }

    @Test
    public void interstitialShowsOnceAndClaimsTheBackKey() throws Exception {
        AdUtils.init("unit-i", "i2", INTERSTITIAL);
        AdUtils.preload("i2");
        settle();
        // With alpha 1f the interstitial is shown, and the game is asked to pause through
        // nativeOnPauseGameByAd.
        AdUtils.showWithAlpha("i2", 1f);
        settle();
        assertTrue(game("nativeOnPauseGameByAd[i2, ]"));
        // While the ad is on screen the back key goes to the ad, so the activity does not finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Dismissing the ad's dialog is what produces the first onAdClosed.
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        assertEquals(1, count("onAdClosed[i2, ]"));
        // A second show with no new preload only adds another onAdClosed, which brings the count
        // to 2.
        AdUtils.show("i2");
        settle();
        assertEquals(2, count("onAdClosed[i2, ]"));
        // Mute is checked on AppLovinSdk only after settle(), like every other queued call.
        AdUtils.setMuteAd(true);
        settle();
        assertTrue(AppLovinSdk.getInstance(activity).isMuted());
    }

    @Test
    public void bannerShowsHidesAndReleases() throws Exception {
        AdUtils.init("unit-b", "b2", BANNER);
        AdUtils.preload("b2");
        settle();
        MaxAdView view = banner();
        // A preloaded banner is attached but stays GONE until showBanner is called.
        assertEquals(View.GONE, view.getVisibility());
        AdUtils.showBanner("b2");
        settle();
        assertEquals(View.VISIBLE, view.getVisibility());
        // hideBanner followed at once by showWithAlpha in the same batch ends VISIBLE at alpha
        // 0.5, so the calls take effect in the order they were made.
        AdUtils.hideBanner("b2");
        AdUtils.showWithAlpha("b2", 0.5f);
        settle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(0.5f, view.getAlpha(), 0f);
        AdUtils.hideBanner("b2");
        settle();
        assertEquals(View.GONE, view.getVisibility());
        // release returns true for a known id, and after settle() the view is gone from the
        // content frame.
        assertTrue(AdUtils.release("b2"));
        settle();
        assertNull(banner());
    }

    @Test
    public void nativeAdGivesContentAndTakesClicks() throws Exception {
        AdUtils.init("unit-n", "n1", NATIVE);
        AdUtils.preload("n1");
        settle();
        // getNativeAdContent returns a JSON object string for a loaded native ad. After
        // nativeAdClosed it returns the empty string.
        assertEquals("NATIVE ad", new JSONObject(AdUtils.getNativeAdContent("n1")).getString("title"));
        AdUtils.nativeAdShow("n1");
        AdUtils.nativeAdClicked("n1");
        settle();
        // Both clicks open a web page, read back as the data of the next started activity: the ad
        // click opens the advertiser's page and the ad-choice click opens its privacy page.
        assertEquals("https://www.applovin.com/", shadowOf(activity).getNextStartedActivity().getDataString());
        AdUtils.nativeAdChoiceClicked("n1");
        settle();
        assertEquals("https://www.applovin.com/privacy/", shadowOf(activity).getNextStartedActivity().getDataString());
        AdUtils.nativeAdClosed("n1");
        settle();
        assertEquals("", AdUtils.getNativeAdContent("n1"));
    }

    @Test
    public void unknownIdsGetTheCodesAnswers() throws Exception {
        // For an id never passed to init, show is the only call that reports to the game, with one
        // onAdClosed. release gives false, content gives "", and the other calls record nothing.
        AdUtils.show("zz");
        assertFalse(AdUtils.release("zz"));
        assertEquals("", AdUtils.getNativeAdContent("zz"));
        AdUtils.showWithAlpha("zz", 1f);
        AdUtils.showBanner("zz");
        AdUtils.nativeAdClicked("zz");
        AdUtils.bidNotifyWin("zz", 1f);
        settle();
        assertEquals(Collections.singletonList("AdJniHelper.onAdClosed[zz, ]"), NativeGame.calls);
    }

    @Test
    public void interstitialBidsAndBannerDoesNot() throws Exception {
        AdUtils.init("unit-i", "i3", INTERSTITIAL);
        AdUtils.init("unit-b", "b3", BANNER);
        // Only the interstitial answers a price query; the assertion below shows the banner
        // reports no price at all.
        AdUtils.bidQueryPrice("i3");
        AdUtils.bidQueryPrice("b3");
        settle();
        assertTrue(game("onAdBidPrice[i3, 0.001]"));
        assertFalse(NativeGame.calls.toString().contains("onAdBidPrice[b3"));
        // After a win notice the show goes through and pauses the game. After a loss notice the
        // next show is not displayed, so the pause count stays at 1 while onAdClosed reaches 2.
        AdUtils.bidNotifyWin("i3", 0.001f);
        AdUtils.show("i3");
        settle();
        assertTrue(game("nativeOnPauseGameByAd[i3, ]"));
        ShadowDialog.getLatestDialog().dismiss();
        // A second query gives the same 0.001 price, which is why that entry is counted twice
        // below.
        AdUtils.bidQueryPrice("i3");
        settle();
        AdUtils.bidNotifyLoss("i3", 0.002f);
        AdUtils.show("i3");
        settle();
        assertEquals(2, count("onAdBidPrice[i3, 0.001]"));
        assertEquals(1, count("nativeOnPauseGameByAd[i3, ]"));
        assertEquals(2, count("onAdClosed[i3, ]"));
        // notifyAddRequestTiming reports query info for the known interstitial type and a
        // query-info failure for type 9.
        AdUtils.destructCallback("i3");
        AdUtils.notifyAddRequestTiming("i3", INTERSTITIAL);
        AdUtils.init("unit-x", "x3", 9);
        AdUtils.notifyAddRequestTiming("x3", 9);
        settle();
        assertTrue(NativeGame.calls.toString().contains("AdJniHelper.nativeOnGotQueryInfo[i3, "));
        assertTrue(game("nativeOnGotQueryInfoFailed[x3]"));
    }

    @Test
    public void lifecycleReachesEveryAdapter() throws Exception {
        AdUtils.init("unit-b", "b4", BANNER);
        AdUtils.init("unit-i", "i4", INTERSTITIAL);
        AdUtils.preload("b4");
        AdUtils.preload("i4");
        settle();
        AdUtils.show("i4");
        settle();
        // onBackPressed returns true while the interstitial is on screen and false once its dialog
        // is dismissed.
        assertTrue(AdUtils.onBackPressed());
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        assertFalse(AdUtils.onBackPressed());
        // onPause and onResume turn the banner's autoRefresh off and on again, and onDestroy
        // removes the banner from the content frame.
        AdUtils.onPause();
        assertFalse(banner().autoRefresh);
        AdUtils.onResume();
        assertTrue(banner().autoRefresh);
        AdUtils.onStop();
        AdUtils.onDestroy();
        assertNull(banner());
    }

    @Test
    public void consentIsAskedOnceAndFailsWithoutNetwork() throws Exception {
        // Clearing consentHelper makes nativeInitGDPRCMP create a new helper bound to the current
        // activity.
        SdkInitializer.consentHelper = null;
        AdUtils.nativeInitGDPRCMP("ruleset");
        settle();
        ConsentHelper helper = SdkInitializer.consentHelper;
        assertSame(activity, helper.activity);
        // Auto show requests consent information and opens the form; pressing its positive button
        // sets the status to OBTAINED.
        AdUtils.nativeAutoShowGDPR();
        settle();
        assertTrue(helper.requested);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(ConsentInformation.OBTAINED, helper.consentInformation.getConsentStatus());
        // With no network and consent already obtained, neither auto nor manual show logs a
        // failure. A freshly created helper does log "consent 1 failed: No network" on manual
        // show.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdUtils.nativeAutoShowGDPR();
        AdUtils.nativeManualShowGDPR();
        settle();
        assertFalse(ShadowLog.getLogs().toString().contains("failed: No network"));
        SdkInitializer.consentHelper = new ConsentHelper(activity);
        AdUtils.nativeManualShowGDPR();
        settle();
        assertTrue(ShadowLog.getLogs().toString().contains("consent 1 failed: No network"));
    }

    @Test
    public void debugModeAddsTheMediationDebuggerButton() {
        // No settle() is needed: debug mode at once appends a button as the last child of the
        // content frame, and clicking it opens an alert dialog.
        AdUtils.setDebugMode(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        Button button = (Button) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Show Applovin Debugger", button.getText().toString());
        button.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
