/*
 * Tests the MRAID banner and interstitial adapters with recording callbacks that append each
 * event's name, and any error message, to `events`. Adapters are loaded with MediationParams built
 * from key/value pairs. They report load, show, click, close and reward events, and release their
 * view and measurement session on destroy. The last test covers the callback classes whose
 * behaviour depends on the object and int they wrap, from visibility checks and result entries to
 * messages, sample indexes and codec scores.
 */
package galdarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ads.BannerAdCallback;
import ads.BannerAdRequestParams;
import ads.FullscreenAdCallback;
import ads.FullscreenAdRequestParams;
import ads.MediationParams;
import ads.visibility.VisibilityCallback;
import ads.visibility.VisibilityTracker;
import app.callbacks2.ResultEntry;
import app.callbacks2.ResultHandler;
import app.gesture.MraidView;
import app.gesture.MraidType;
import cache.CacheKey;
import clicktracking.ClickTracking;
import codec.CodecDescriptor;
import core.TrackingConfig;
import core.VisibilitySource;
import errors.AdError;
import impression.ImpressionData;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.iab.mraid.MraidActivity;
import measurement.WebMeasurementSession;
import seeker.StreamMetadata;
import media.TrackFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MraidAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Set by the banner load through setVisibilitySource and checked against BidMachine or All.
     */
    private VisibilitySource source;
    private MraidView loadedView;

    /**
     * Both getters return the test application, so intents started by the adapters land in its
     * shadow.
     */
    private final ContextProvider provider = new ContextProvider() {
        @Override
        public Context getContext() {
            return app;
        }

        @Override
        public Context getApplicationContext() {
            return app;
        }
    };

    private final BannerAdCallback banner = new BannerAdCallback() {
        public void setVisibilitySource(VisibilitySource s) { source = s; }
        public void onAdLoaded(MraidView view) { loadedView = view; events.add("loaded"); }
        public void onAdLoadFailed(AdError e) { events.add("loadFailed " + e.message); }
        public void onAdShowFailed(AdError e) { events.add("showFailed " + e.message); }
        public void onAdShown() { events.add("shown"); }
        public void onAdExpired() { events.add("expired"); }
        public void onAdClicked() { events.add("clicked"); }
    };

    private final FullscreenAdCallback fullscreen = new FullscreenAdCallback() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdLoadFailed(AdError e) { events.add("loadFailed " + e.message); }
        public void onAdShowFailed(AdError e) { events.add("showFailed " + e.message); }
        public void onAdShown() { events.add("shown"); }
        public void onAdExpired() { events.add("expired"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdFinished() { events.add("finished"); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdRewarded() { events.add("rewarded"); }
    };

    /**
     * Keys and values alternate, so an odd count throws ArrayIndexOutOfBoundsException and a
     * non-String key throws ClassCastException.
     */
    private static MediationParams params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return new MediationParams(map);
    }

    /**
     * Returns the adapter whether or not loading succeeded; failures show up only in events and a
     * null mraidView.
     */
    private BannerAdapter loadBanner(MediationParams params) throws Throwable {
        BannerAdapter adapter = new BannerAdapter();
        adapter.load(provider, banner, new BannerAdRequestParams() {}, params, new NetworkAdUnit("unit"));
        return adapter;
    }

    @Test
    public void bannerLoadsMeasuredShowsOnceAndIsDestroyedAfterTheSession() throws Throwable {
        // With measurement enabled, the visibility source is BidMachine, and the web view loads
        // WebMeasurementSession.SCRIPT followed by the markup.
        BannerAdapter adapter = loadBanner(params("markup", "<b>ad</b>", "measurementEnabled", true));
        WebMeasurementSession session = adapter.measurementSession;
        MraidView view = adapter.mraidView;
        assertEquals(VisibilitySource.BidMachine, source);
        assertSame(view, loadedView);
        assertEquals(WebMeasurementSession.SCRIPT + "<b>ad</b>", shadowOf(view.webView).getLastLoadDataWithBaseURL().data);

        // Two impressions and two shows still produce one counted impression and one "shown"
        // event.
        adapter.trackImpression();
        adapter.trackImpression();
        adapter.show(null);
        adapter.show(null);
        assertEquals(1, session.impressions);
        assertEquals(Arrays.asList("loaded", "shown"), events);

        // destroy finishes and drops the session at once. The view is destroyed and cleared only
        // after the main looper runs, because that part is posted.
        adapter.destroy();
        assertTrue(session.finished);
        assertNull(adapter.measurementSession);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(adapter.mraidView);
        assertTrue(view.destroyed);
    }

    @Test
    public void bannerParamsAreValidated() throws Throwable {
        // PartialLoad without measurement gives source All and no session, and destroying it
        // clears the view without a looper run.
        BannerAdapter partial = loadBanner(params("markup", "<i>x</i>", "loadMode", "PartialLoad"));
        assertEquals(VisibilitySource.All, source);
        assertNull(partial.measurementSession);
        partial.destroy();
        assertNull(partial.mraidView);

        events.clear();
        // Empty markup and an unknown loadMode each fail the load with their own message and leave
        // no view.
        assertNull(loadBanner(params("markup", "")).mraidView);
        assertNull(loadBanner(params("markup", "<i>x</i>", "loadMode", "Stream")).mraidView);
        assertEquals(Arrays.asList("loadFailed markup is null or empty", "loadFailed unknown loadMode Stream"), events);
    }

    @Test
    public void bannerForwarderReportsClicksAndImpressions() throws Throwable {
        loadBanner(params("markup", "<b>ad</b>"));
        BannerAdForwarder forwarder = new BannerAdForwarder(banner);
        ClickTracking opened = new ClickTracking(Collections.emptyList());
        ClickTracking failed = new ClickTracking(Collections.emptyList());
        // A browser URL starts a BROWSABLE view intent and marks its click as tracked. An empty
        // web URL starts nothing and tracks nothing, but both calls still report "clicked".
        forwarder.onClickOpenBrowserUrl(loadedView, "https://example.com/a", opened);
        forwarder.onClickOpenWebUrl(loadedView, "", failed);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/a", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(opened.tracked.get());
        assertFalse(failed.tracked.get());
        assertEquals(Arrays.asList("loaded", "clicked", "clicked"), events);

        // While the view is attached to no Activity, the impression is not logged. Once it is an
        // Activity's content, the impression is logged with its JSON.
        forwarder.onAdImpression(loadedView, new ImpressionData("{\"id\":1}"));
        assertTrue(ShadowLog.getLogsForTag("ImpressionReporter").isEmpty());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(loadedView);
        forwarder.onAdImpression(loadedView, new ImpressionData("{\"id\":2}"));
        assertEquals("Activity impression {\"id\":2}", ShadowLog.getLogsForTag("ImpressionReporter").get(0).msg);
    }

    private InterstitialAdapter loadInterstitial(MraidType type, int skipOffset) throws Throwable {
        InterstitialAdapter adapter = new InterstitialAdapter(type);
        adapter.load(provider, fullscreen, new FullscreenAdRequestParams() {}, params("markup", "<b>full</b>", "skipOffset", skipOffset), new NetworkAdUnit("unit"));
        return adapter;
    }

    @Test
    public void rewardedInterstitialShowsInMraidActivityAndRewardsOnCompletedClose() throws Throwable {
        // A skip offset of 0 with the Rewarded type is the case that ends with a reward on close.
        InterstitialAdapter adapter = loadInterstitial(MraidType.Rewarded, 0);
        adapter.show(provider, fullscreen, null);
        // show starts MraidActivity with the type and an integer id. The id looks up the adapter's
        // mraidObject in MraidActivity.f.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MraidActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MraidType.Rewarded, intent.getSerializableExtra("InterstitialType"));
        assertSame(adapter.mraidObject, MraidActivity.f.get(intent.getIntExtra("InterstitialId", -1)));

        ActivityController<MraidActivity> controller = Robolectric.buildActivity(MraidActivity.class, intent).setup();
        // A second show while the first is on screen fails with the "already was shown" error.
        // Destroying the activity and running the looper then yields finished, closed and
        // rewarded, in that order.
        adapter.show(provider, fullscreen, null);
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "shown", "showFailed MRAID fullscreen object is already was shown",
                "finished", "closed", "rewarded"), events);
    }

    @Test
    public void interstitialWithoutRewardOrCompletionOnlyCloses() throws Throwable {
        // Showing before any load fails because there is no fullscreen object yet.
        new InterstitialAdapter(MraidType.Static).show(provider, fullscreen, null);
        // A Static ad with skip offset 30, whose activity is destroyed right away, reports only
        // "closed" after "shown": no finished and no reward.
        InterstitialAdapter adapter = loadInterstitial(MraidType.Static, 30);
        adapter.show(provider, fullscreen, null);
        Robolectric.buildActivity(MraidActivity.class, shadowOf(app).getNextStartedActivity()).setup().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("showFailed MRAID fullscreen object is null", "loaded", "shown", "closed"), events);
    }

    @Test
    public void mergedCallbackKinds() {
        View view = new View(app);
        VisibilityTracker tracker = new VisibilityTracker(view, new TrackingConfig(0, 0.5f, true, true), new VisibilityCallback() {
            public void onImpression() { }
            public boolean isFullyVisible() { return true; }
        });
        // For a visibility tracker, PredicateCallback(…, 0), ExtractorFactoryCallback(…, 0) and
        // CallbackWrapper each set checkPending, whatever boolean they are given.
        tracker.startTracking();
        new PredicateCallback(tracker, 0).execute(true);
        assertTrue(tracker.checkPending.get());
        tracker.checkPending.set(false);
        new ExtractorFactoryCallback(tracker, 0).execute(false);
        assertTrue(tracker.checkPending.get());
        tracker.checkPending.set(false);
        new CallbackWrapper(tracker).execute(true);
        assertTrue(tracker.checkPending.get());

        ResultHandler handler = new ResultHandler();
        View shown = new View(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(shown);
        ResultEntry leaving = new ResultEntry(shown);
        ResultEntry removed = new ResultEntry(new View(app));
        handler.entries.addAll(Arrays.asList(leaving, removed));
        // With int 1, the handler's entry is removed at once. With int 2, the entry whose view is
        // on screen starts animating and stays listed. The looper then advances one second, after
        // which the animation has ended and the entry is gone.
        new ExtractorFactoryCallback(handler, 1).execute(removed);
        new PredicateCallback(handler, 2).execute(leaving);
        assertTrue(leaving.isAnimating());
        assertEquals(Collections.singletonList(leaving), handler.entries);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(leaving.isAnimating());
        assertTrue(handler.entries.isEmpty());

        // Wrapping a value with a type int makes get() return a message built from that value.
        assertEquals("removeFromCaches (CacheKey(url=a))", new TypedCallback(new CacheKey("a"), 0).get());
        assertEquals("Incorrect gradient direction parameter - up", new TypedCallback("up", 9).get());
        assertEquals("unReserveGAMAd (networkAdUnitId - u1)", new CallbackWrapper(new NetworkAdUnit("u1")).get());
        assertEquals("Fail to load rewarded (Can't find reserved GAMAd by network ad unit id - u2)",
                new PredicateCallback(new NetworkAdUnit("u2"), 1).get());

        // toSampleIndex maps microseconds to a sample index at 44100 Hz. 10,000 µs is 0.01 s ×
        // 44100 = 441. 1,000,000 µs would be 44100, but it is clamped to 999, one below the last
        // argument 1000. A negative time gives 0.
        PredicateCallback samples = new PredicateCallback(new StreamMetadata(44100, 1, 16, 4096, 16, 1000), 0);
        assertEquals(441, samples.toSampleIndex(10_000));
        assertEquals(999, samples.toSampleIndex(1_000_000));
        assertEquals(0, samples.toSampleIndex(-5));

        TypedCallback joc = new TypedCallback(new TrackFormat("audio/eac3-joc", 0), 0);
        // An audio/eac3-joc track scores 1 against an audio/eac3 codec and 0 against audio/ac3. A
        // 1920 avc track scores 0 against a codec given 1280.
        assertEquals(1, joc.score(new CodecDescriptor("c1", "audio/eac3", 0)));
        assertEquals(0, joc.score(new CodecDescriptor("c2", "audio/ac3", 0)));
        assertEquals(0, new TypedCallback(new TrackFormat("video/avc", 1920), 0).score(new CodecDescriptor("c3", "video/avc", 1280)));
    }
}
