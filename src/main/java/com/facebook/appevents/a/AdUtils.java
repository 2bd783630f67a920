/*
 * Routes ad requests by ad id to lazily created ad adapters and forwards lifecycle and consent
 * calls. It keeps static registries: platform adapters keyed by platform number, ad adapters keyed
 * by ad id, and the app id and ad type that init records for each id. Platform and ad adapters are
 * created on one background worker thread in submission order, so a platform must be queued
 * through initPlatformAdapters before an ad of its type can be built; otherwise the
 * missing-platform callback runs. Once an adapter exists, per-ad calls are posted to the main
 * looper. Lifecycle calls go to every platform and then every ad adapter on the calling thread.
 */
package com.facebook.appevents.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.Button;

import app.bootstrap.SdkInitializer;
import app.callbacks.ConsentInfoSuccessListener;
import app.consent.ConsentHelper;
import utils.Logger2;

import app.callbacks.ConsentFailureListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.facebook.appevents.a.bidding.IAdBidding;
import com.cyvebex.all.RedActivity;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdUtils {
    /**
     * Passed to every adapter's init and used for the cache directory and the debug button;
     * setActivity must run before those, since none of them checks it for null.
     */
    public static Activity activity;

    /**
     * Ad id to created ad adapter. Entries are written only on the worker thread inside
     * initAdapterTask but read from any thread; every per-id method treats presence here as "this
     * ad exists".
     */
    private static final Map<String,AdAdapter> mapAdapter = new ConcurrentHashMap<>();
    /**
     * Ad id to (app id, ad type), filled by init; the lazy-creation paths in preload,
     * bidQueryPrice and notifyAddRequestTiming look the id up here, so init must have been called
     * for that id first.
     */
    private static final Map<String,Pair<String,Integer>> adapterData = new ConcurrentHashMap<>();

    /**
     * Platform number to platform adapter, filled by initPlatformAdapters; an ad type is mapped to
     * its platform number through AdPlatformAdapter.getAdPlatformForAdType.
     */
    private static final Map<Integer,AdPlatformAdapter> mapPlatformAdapter = new ConcurrentHashMap<>();

    /**
     * One worker thread with a queue bounded at 512; with DiscardPolicy a task submitted while the
     * queue is full is dropped silently and none of its callbacks run. Because there is only one
     * thread, the containsKey-then-put steps in initAdapterTask and initPlatformAdapters cannot
     * create duplicates.
     */
    private static final ExecutorService adInitThreadPool = new ThreadPoolExecutor(1, 1,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(512),
            runnable -> new Thread(runnable, "AdUtils-Thread"), new ThreadPoolExecutor.DiscardPolicy());

    /**
     * Adapter calls posted here run later on the main thread, in the order they were posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The memory check comes first: at or below 300 nothing is created and a "Low memory" load
     * error is reported. Otherwise an existing adapter's preload is posted at once, and a missing
     * one is created on the worker first, so the load starts asynchronously either way.
     */
    public static void preload(String adId) {
        if (Logger2.getAvailableMemory() > 300) {
            if (!mapAdapter.containsKey(adId)) {
                Pair<String, Integer> pair = adapterData.get(adId);
                // The ready callback runs on the worker after the adapter is in mapAdapter, so it
                // only has to move preload onto the main thread.
                initAdapterTask(pair.first, adId, pair.second, () -> {
                    AdAdapter adapter = mapAdapter.get(adId);
                    mainHandler.post(adapter::preload);
                    return null;
                }, () -> {
                    // Reached when no platform adapter is registered for this ad type; the id
                    // stays uncreated, so a later preload tries again.
                    AdJniHelper.onAdLoadErrorSafe(adId, false, "Platform not init");
                    return null;
                });
                return;
            }

            AdAdapter adapter = mapAdapter.get(adId);
            mainHandler.post(adapter::preload);
        } else {
            AdJniHelper.onAdLoadErrorSafe(adId, false, "Low memory");
        }
    }
    /**
     * Same flow as the one-argument preload, except that params is handed to
     * adapter.preload(params).
     */
    public static void preload(String adId, String params) {
        if (Logger2.getAvailableMemory() > 300) {
            if (!mapAdapter.containsKey(adId)) {
                Pair<String, Integer> pair = adapterData.get(adId);
                initAdapterTask(pair.first, adId, pair.second, () -> {
                    final AdAdapter adapter = mapAdapter.get(adId);
                    mainHandler.post(() -> adapter.preload(params));
                    return null;
                }, () -> {
                    AdJniHelper.onAdLoadErrorSafe(adId, false, "Platform not init");
                    return null;
                });
                return;
            }

            AdAdapter adapter = mapAdapter.get(adId);
            mainHandler.post(() -> adapter.preload(params));
        } else {
            AdJniHelper.onAdLoadErrorSafe(adId, false, "Low memory");
        }
    }

    /**
     * Creates the adapter lazily like preload but without the memory check. Only adapters
     * implementing IAdBidding receive the query; others are logged. A missing platform is only
     * logged, so the caller gets no callback.
     */
    public static void bidQueryPrice(final String adId) {
        if (!mapAdapter.containsKey(adId)) {
            Pair<String, Integer> pair = adapterData.get(adId);
            Callable<Void> afterInit = () -> {
                AdAdapter adapter = mapAdapter.get(adId);
                if (adapter instanceof IAdBidding) {
                    IAdBidding bidding = (IAdBidding) adapter;
                    mainHandler.post(bidding::bidQueryPrice);
                } else {
                    log("bidQueryPrice", "error: not bidding ad: " + adId);
                }
                return null;
            };
            initAdapterTask(pair.first, adId, pair.second, afterInit, () -> {
                log("bidQueryPrice", "error: not this ad id: " + adId);
                return null;
            });

            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        if (adapter instanceof IAdBidding) {
            IAdBidding bidding = (IAdBidding) adapter;
            mainHandler.post(() -> bidding.bidQueryPrice());
        } else {
            log("bidQueryPrice", "error: not bidding ad: " + adId);
        }
    }

    /**
     * Prefixes every message with the class name and the calling method's label.
     */
    private static void log(final String methodSignature, final String msg) {
        Logger2.i("AdUtils " + methodSignature + " " + msg);
    }

    /**
     * Unlike bidQueryPrice, this never creates an adapter: an unknown id is logged and the win
     * notice is dropped.
     */
    public static void bidNotifyWin(final String adId, final float curPrice) {
        if (!mapAdapter.containsKey(adId)) {
            log("bidNotifyWin", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        if (adapter instanceof IAdBidding) {
            IAdBidding bidding = (IAdBidding) adapter;
            mainHandler.post(() -> bidding.notifyWin(curPrice));
        } else {
            log("bidNotifyWin", "error: not bidding ad");
        }
    }

    /**
     * Same rules as bidNotifyWin, forwarding the price to notifyLoss instead.
     */
    public static void bidNotifyLoss(final String adId, final float curPrice) {
        if (!mapAdapter.containsKey(adId)) {
            log("bidNotifyLoss", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        if (adapter instanceof IAdBidding) {
            IAdBidding bidding = (IAdBidding) adapter;
            mainHandler.post(() -> bidding.notifyLoss(curPrice));
        } else {
            log("bidNotifyLoss", "error: not bidding ad");
        }
    }

    /**
     * Only adapters that already exist and implement IAdBidding get the call; every other case is
     * logged.
     */
    public static void destructCallback(final String adId) {
        if (!mapAdapter.containsKey(adId)) {
            log("destructCallback", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        if (adapter instanceof IAdBidding) {
            IAdBidding bidding = (IAdBidding) adapter;
            mainHandler.post(() -> bidding.destructCallback());
        } else {
            log("destructCallback", "error: not bidding ad");
        }
    }

    /**
     * Runs on the main thread and does nothing unless both SdkInitializer.activity and the consent
     * helper exist, so nativeInitGDPRCMP must have created the helper first. The requested flag is
     * set before the request is made, so repeated calls do nothing while the flag stays set.
     */
    public static void nativeAutoShowGDPR() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (SdkInitializer.activity != null) {
                    ConsentHelper consentHelper = SdkInitializer.consentHelper;
                    if (consentHelper != null) {
                        // The same callback object is handed to both the success and the failure
                        // listener.
                        com.tiktok.appevents.b_2 callback = new com.tiktok.appevents.b_2(1);
                        // only one consent info request at a time
                        if (!consentHelper.requested) {
                            consentHelper.requested = true;
                            consentHelper.consentInformation.requestConsentInfoUpdate(consentHelper.activity,
                                    consentHelper.requestParameters,
                                    new ConsentInfoSuccessListener(consentHelper, callback),
                                    new ConsentFailureListener(consentHelper, callback));
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates the shared ConsentHelper on the main thread at most once; it returns early if there
     * is no activity yet or if a helper already exists.
     */
    public static void nativeInitGDPRCMP(final String rulesetId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RedActivity redActivity = SdkInitializer.activity;
                if (redActivity == null) {
                    return;
                }

                if (SdkInitializer.consentHelper != null) {
                    return;
                }


                SdkInitializer.consentHelper = new ConsentHelper(redActivity);
            }
        });
    }

    /**
     * Hands off to SdkInitializer.requestConsent on the main thread, with no activity or helper
     * checks here.
     */
    public static void nativeManualShowGDPR() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SdkInitializer.requestConsent();
            }
        });
    }

    /**
     * Returns null when nothing is registered for that platform number.
     */
    public static AdPlatformAdapter getAdPlatformAdapter(int adPlatform) {
        if (mapPlatformAdapter.containsKey(adPlatform)){
            return mapPlatformAdapter.get(adPlatform);
        }
        return null;
    }

    /**
     * The whole body runs on the worker thread, so the "already created" check comes after any
     * creation tasks queued earlier. generateRequestTiming is called on the worker, not on the
     * main thread.
     */
    public static void notifyAddRequestTiming(String id, int adType){
        Runnable runnable = () -> {
            if (!mapAdapter.containsKey(id)) {
                Pair<String, Integer> pair = adapterData.get(id);
                Callable<Void> afterInit = () -> {
                    final int curFlag = AdPlatformAdapter.getAdPlatformForAdType(mapAdapter.get(id).getAdType());
                    AdPlatformAdapter platformAdapter = mapPlatformAdapter.get(curFlag);
                    if (platformAdapter != null){
                        platformAdapter.generateRequestTiming(id, adType);
                    }
                    return null;
                };
                // This enqueues a second task behind the one now running, so the adapter is
                // created only after this runnable returns. A missing platform reports
                // nativeOnGotQueryInfoFailedSafe.
                initAdapterTask(pair.first, id, pair.second, afterInit, () -> {
                    log("notifyAddRequestTiming", "error: not this ad id: " + id);
                    AdJniHelper.nativeOnGotQueryInfoFailedSafe(id);
                    return null;
                });
                return;
            }

            AdAdapter adapter = mapAdapter.get(id);
            if (adapter == null){
                log("notifyAddRequestTiming", "error: not this ad id: " + id);
                AdJniHelper.nativeOnGotQueryInfoFailedSafe(id);
                return;
            }
            // The platform is found from the adapter's own ad type; the adType argument is only
            // passed on to generateRequestTiming.
            final int curFlag = AdPlatformAdapter.getAdPlatformForAdType(adapter.getAdType());
            AdPlatformAdapter platformAdapter = mapPlatformAdapter.get(curFlag);
            if (platformAdapter != null){
                platformAdapter.generateRequestTiming(id, adType);
            }
        };
        adInitThreadPool.execute(runnable);
    }

    public static void setActivity(Activity activity) {
        AdUtils.activity = activity;
    }
    /**
     * Reads the cache directory of the activity stored by setActivity.
     */
    public static String getFacebookAdCacheDir() {
        return activity.getCacheDir().getAbsolutePath();
    }

    /**
     * Returns an empty string for an unknown id; otherwise reads the adapter's JSON on the calling
     * thread.
     */
    public static String getNativeAdContent(final String id) {
        if (!mapAdapter.containsKey(id)) {
            log("getNativeAdContent", "error: not this ad id: " + id);
            return "";
        }
        return mapAdapter.get(id).getNativeAdContentJson();
    }

    /**
     * Platforms are asked first, then ad adapters, and the first one that returns true ends the
     * search. ConcurrentHashMap iteration order is unspecified, so when several could consume the
     * press, which one does is not fixed.
     */
    public static boolean onBackPressed() {
        for (final int adPlatform : mapPlatformAdapter.keySet()) {
            AdPlatformAdapter adapter = mapPlatformAdapter.get(adPlatform);
            if (adapter.onBackPressed()) {
                return true;
            }
        }
        for (final String key : mapAdapter.keySet()) {
            AdAdapter adapter = mapAdapter.get(key);
            if (adapter.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called directly on the calling thread rather than posted; platform adapters come before ad
     * adapters.
     */
    public static void onResume() {
        for (final int adPlatform : mapPlatformAdapter.keySet()) {
            AdPlatformAdapter adapter = mapPlatformAdapter.get(adPlatform);
            adapter.onResume();
        }
        for (final String key : mapAdapter.keySet()) {
            AdAdapter adapter = mapAdapter.get(key);
            adapter.onResume();
        }
    }

    /**
     * Same order and thread as onResume.
     */
    public static void onPause() {
        for (final int adPlatform : mapPlatformAdapter.keySet()) {
            AdPlatformAdapter adapter = mapPlatformAdapter.get(adPlatform);
            adapter.onPause();
        }
        for (final String key : mapAdapter.keySet()) {
            AdAdapter adapter = mapAdapter.get(key);
            adapter.onPause();
        }
    }

    /**
     * Same order and thread as onResume.
     */
    public static void onStop() {
        for (final int adPlatform : mapPlatformAdapter.keySet()) {
            AdPlatformAdapter adapter = mapPlatformAdapter.get(adPlatform);
            adapter.onStop();
        }
        for (final String key : mapAdapter.keySet()) {
            AdAdapter adapter = mapAdapter.get(key);
            adapter.onStop();
        }
    }

    public static void onStart() {

    }

    /**
     * Same order and thread as onResume; entries stay in both maps afterwards.
     */
    public static void onDestroy() {
        for (final int adPlatform : mapPlatformAdapter.keySet()) {
            AdPlatformAdapter adapter = mapPlatformAdapter.get(adPlatform);
            adapter.onDestroy();
        }
        for (final String key : mapAdapter.keySet()) {
            AdAdapter adapter = mapAdapter.get(key);
            adapter.onDestroy();
        }
    }

    /**
     * With true, it adds a 200 by 100 button that opens the AppLovin mediation debugger, and each
     * such call adds another button. With false it does nothing and does not remove a button added
     * earlier.
     */
    public static void setDebugMode(final boolean isDebug) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDebug) {
                    Button button = new Button(activity);
                    button.setText("Show Applovin Debugger");
                    activity.addContentView(button, new ViewGroup.LayoutParams(200, 100));
                    button.setOnClickListener(v -> AppLovinSdk.getInstance(activity).showMediationDebugger());
                }
            }
        });
    }

    /**
     * Only records the data; no adapter exists until a later preload, bid query or timing call
     * creates it. Calling it again for an id replaces the pair, but an adapter that already exists
     * keeps its old settings.
     */
    public static void init(String appId, String adId, int adType){
        adapterData.put(adId, new Pair<>(appId, adType));
    }

    /**
     * On the worker, it maps adType to its platform; if that platform is not registered, only
     * platformMissingCallback runs. Otherwise it creates, initialises and registers the adapter if
     * needed, then runs readyCallback. Exceptions from either callback are swallowed, and a null
     * callback is skipped.
     */
    private static void initAdapterTask(final String appId, final String adId, final int adType, final Callable<Void> readyCallback, final Callable<Void> platformMissingCallback){
        adInitThreadPool.execute(() -> {
            final int curFlag = AdPlatformAdapter.getAdPlatformForAdType(adType);
            final boolean hasPlatform = mapPlatformAdapter.containsKey(curFlag);
            if (!hasPlatform){
                if (platformMissingCallback != null) {
                    try {
                        platformMissingCallback.call();
                    } catch (Exception err) {
                        // callback errors are ignored
                    }
                }
            } else {
                if (!mapAdapter.containsKey(adId)) {
                    AdAdapter ad = AdAdapter.create(adType);
                    ad.init(activity, adId, appId, adType);
                    // The adapter is put into the map before readyCallback runs, so the callback's
                    // mapAdapter.get finds it. If preload is queued twice for one id, the first
                    // task creates the adapter and the second sees it and just runs its callback,
                    // so preload is posted twice.
                    mapAdapter.put(adId, ad);
                    mapPlatformAdapter.get(curFlag).addAdAdapter(appId, ad);
                    if (readyCallback != null) {
                        try {
                            readyCallback.call();
                        } catch (Exception err) {
                            // callback errors are ignored
                        }
                    }
                } else {
                    try {
                        if (readyCallback != null) {
                            readyCallback.call();
                        }
                    } catch (Exception err) {
                        // callback errors are ignored
                    }
                }
            }
        });
    }
    /**
     * The first call for a platform number wins; later calls with another appId are ignored.
     */
    public static void initPlatformAdapters(final int adPlatform, final String appId) {
        Logger2.i("initPlatformAdpters(android)_adPlatform:" + adPlatform+ ", appId = " + appId);
        adInitThreadPool.execute(() -> {
            if (!mapPlatformAdapter.containsKey(adPlatform)) {
                AdPlatformAdapter platform = AdPlatformAdapter.create(adPlatform);
                platform.init(activity, adPlatform, appId);
                mapPlatformAdapter.put(adPlatform, platform);
                Logger2.i("initPlatformAdapters(android)_adPlatform"+adPlatform + ", size = " + mapPlatformAdapter.size());
            }
        });
    }

    /**
     * Same as the two-argument form, but passes extraStr on to the platform's init.
     */
    public static void initPlatformAdapters(final int adPlatform, final String appId, final String extraStr) {
        Logger2.i("initPlatformAdpters(android)_adPlatform:" + adPlatform+ ", appId = " + appId + " extra = " + extraStr);
        adInitThreadPool.execute(() -> {
            if (!mapPlatformAdapter.containsKey(adPlatform)) {
                AdPlatformAdapter platform = AdPlatformAdapter.create(adPlatform);
                platform.init(activity, adPlatform, appId, extraStr);
                mapPlatformAdapter.put(adPlatform, platform);
                mapPlatformAdapter.size();
            }
        });
    }

    /**
     * Returns true as soon as the release is posted; the release itself runs later on the main
     * thread, and the adapter stays in mapAdapter.
     */
    public static boolean release(final String id) {
        if (!mapAdapter.containsKey(id)) {
            log("release", "error: not this ad id: " + id);
            return false;
        }

        AdAdapter adapter = mapAdapter.get(id);
        mainHandler.post(() -> adapter.release());
        return true;
    }

    /**
     * Unknown ids are logged; otherwise the hide runs later on the main thread.
     */
    public static void hideBanner(final String id) {
        if (!mapAdapter.containsKey(id)) {
            log("hideBanner", "error: not this ad id: " + id);
            return;
        }

        AdAdapter adapter = mapAdapter.get(id);
        mainHandler.post(() -> adapter.hideBanner());
    }

    public static void showBanner(final String id) {
        if (!mapAdapter.containsKey(id)) {
            log("showBanner", "error: not this ad id: " + id);
            return;
        }

        AdAdapter adapter = mapAdapter.get(id);
        mainHandler.post(() -> adapter.showBanner());
    }

    /**
     * An unknown id is reported as closed at once, with an empty string as the second argument,
     * instead of only being logged as in the other show methods.
     */
    public static void show(final String id) {
        if (!mapAdapter.containsKey(id)) {
            log("show", "error: not this ad id: " + id);
            //直接执行关闭广告回调
            AdJniHelper.onAdClosedSafe(id, "");
            return;
        }

        AdAdapter adapter = mapAdapter.get(id);
        mainHandler.post(() -> adapter.show());
    }
    /**
     * Unknown ids are only logged, so no close report is sent, unlike in show.
     */
    public static void showWithAlpha(final String id, final float alpha) {
        if (!mapAdapter.containsKey(id)) {
            log("showWithAlpha", "error: not this ad id: " + id);
            return;
        }

        AdAdapter adapter = mapAdapter.get(id);
        mainHandler.post(() -> adapter.showWithAlpha(alpha));
    }

    /**
     * Shares the single worker and its 512-slot queue, so a long task delays adapter creation, and
     * tasks submitted while the queue is full are dropped.
     */
    public static void runTaskInThread(Runnable task) {
        adInitThreadPool.execute(task);
    }

    public static void nativeAdShow(final String adId) {
        if (!mapAdapter.containsKey(adId)) {
            log("nativeAdShow", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        mainHandler.post(() -> adapter.nativeAdShow());
    }

    /**
     * Reaches only the platform adapters registered when the posted runnable runs, not the
     * individual ad adapters.
     */
    public static void setMuteAd(boolean mute) {
        mainHandler.post(() -> {
            for (final int adPlatform : mapPlatformAdapter.keySet()) {
                AdPlatformAdapter adapter = mapPlatformAdapter.get(adPlatform);
                if (adapter != null) {
                    adapter.setMuteAd(mute);
                }
            }
        });
    }

    /**
     * Like the other native ad calls below, an unknown id is logged and an existing adapter is
     * called later on the main thread.
     */
    public static void nativeAdClosed(final String adId) {
        if (!mapAdapter.containsKey(adId)) {
            log("nativeAdClosed", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        mainHandler.post(() -> adapter.nativeAdClosed());
    }

    public static void nativeAdClicked(final String adId) {
        if (!mapAdapter.containsKey(adId)) {
            log("nativeAdClicked", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        mainHandler.post(() -> adapter.nativeAdClicked());
    }

    public static void nativeAdChoiceClicked(final String adId) {
        if (!mapAdapter.containsKey(adId)) {
            log("onNativeAdChoiceClicked", "error: not this ad id: " + adId);
            return;
        }

        AdAdapter adapter = mapAdapter.get(adId);
        mainHandler.post(() -> adapter.nativeAdChoiceClicked());
    }
}
