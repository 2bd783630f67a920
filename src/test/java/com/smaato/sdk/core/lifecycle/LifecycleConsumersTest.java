/*
 * Checks small consumer classes that are built from a target object and an integer kind, and
 * expects each accept call to deliver its argument to that target in the way the kind selects. One
 * class may reach a lifecycle observer, an ad event listener, a model builder, an error list or an
 * SDK component depending on its kind. Each test therefore builds consumers from explicit (target,
 * kind) pairs and asserts only the observable result: recorded callback names, builder fields,
 * list sizes or stored references. Every target is created inside the test that checks it, so no
 * test depends on another.
 */
package com.smaato.sdk.core.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.smaato.iabtcf.utils.IntIterable;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class LifecycleConsumersTest {
    @Test
    public void kindZeroTellsTheObserverOfTheLifecycleChange() {
        // Each observer callback appends its own name, so the list records which callback each
        // consumer chose and in what order.
        List<String> heard = new ArrayList<>();
        Lifecycle.Observer observer = new Lifecycle.Observer() {
            @Override
            public void onCreate(Lifecycle lifecycle) {
                heard.add("create");
            }

            @Override
            public void onStart(Lifecycle lifecycle) {
                heard.add("start");
            }

            @Override
            public void onResume(Lifecycle lifecycle) {
                heard.add("resume");
            }

            @Override
            public void onPause(Lifecycle lifecycle) {
                heard.add("pause");
            }

            @Override
            public void onStop(Lifecycle lifecycle) {
                heard.add("stop");
            }

            @Override
            public void onDestroy(Lifecycle lifecycle) {
                heard.add("destroy");
            }
        };
        // Three lifecycle sources; every consumer bound to one of them is given kind 0 and
        // receives the observer as its argument.
        ActivityLifecycle activity = new ActivityLifecycle();
        AndroidXLifecycle androidX = new AndroidXLifecycle();
        LifecycleAdapter adapter = new LifecycleAdapter();
        // Consumers run in array order, so the expected list is read position by position: "pause"
        // comes from the first consumer and "create" from the twelfth. Twelve consumers give
        // twelve entries, and repeats such as two "start" and two "stop" entries are expected.
        for (Consumer consumer : new Consumer[] {new a_2(activity, 0), new b_2(activity, 0), new c_2(androidX, 0),
                new d_2(androidX, 0), new e(androidX, 0), new f(androidX, 0), new h(adapter, 0), new i(adapter, 0),
                new j(adapter, 0), new k_2(adapter, 0), new l(adapter, 0), new m(adapter, 0)}) {
            consumer.accept(observer);
        }
        assertEquals(Arrays.asList("pause", "start", "start", "destroy", "create", "stop", "stop", "destroy",
                "resume", "start", "pause", "create"), heard);
    }

    @Test
    public void adEventKindsNotifyTheListener() {
        // Each overridden listener method records a short name, so the expected list shows which
        // event each consumer raised.
        List<String> heard = new ArrayList<>();
        InterstitialAd ad = new InterstitialAd();
        EventListener listener = new EventListener() {
            @Override
            public void onAdImpression(InterstitialAd a) {
                heard.add("impression");
            }

            @Override
            public void onAdTTLExpired(InterstitialAd a) {
                heard.add("expired");
            }

            @Override
            public void onAdClosed(InterstitialAd a) {
                heard.add("closed");
            }

            @Override
            public void onAdClicked(InterstitialAd a) {
                heard.add("clicked");
            }
        };
        // Here the listener is the target and the ad is the argument; the
        // EventListenerNotifications consumers below swap this, holding the notifications and
        // taking the listener.
        new h(listener, 1).accept(ad);
        new i(listener, 1).accept(ad);
        new m(listener, 1).accept(ad);
        EventListenerNotifications notifications = new EventListenerNotifications(ad);
        new e(notifications, 1).accept(listener);
        new f(notifications, 1).accept(listener);
        new k_2(notifications, 1).accept(listener);
        // The same event family uses kind 1 for three classes and kind 2 for this one, so kinds
        // are numbered per class and are not a shared code.
        new l(notifications, 2).accept(listener);
        // Seven consumers give seven entries: the first three come from the listener-held
        // consumers and the last four from the notifications-held ones.
        assertEquals(Arrays.asList("impression", "expired", "closed", "impression", "closed", "expired", "clicked"), heard);

        heard.clear();
        // The rewarded pair repeats the pattern with other kinds: 2, 1 and 3 for the listener-held
        // consumers and 2 for the notifications-held ones.
        RewardedInterstitialAd rewarded = new RewardedInterstitialAd();
        com.smaato.sdk.rewarded.EventListener rewardedListener = new com.smaato.sdk.rewarded.EventListener() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd a) {
                heard.add("loaded");
            }

            @Override
            public void onAdClosed(RewardedInterstitialAd a) {
                heard.add("closed");
            }

            @Override
            public void onCompanionAdImpressed(RewardedInterstitialAd a) {
                heard.add("companion");
            }
        };
        new h(rewardedListener, 2).accept(rewarded);
        new j(rewardedListener, 1).accept(rewarded);
        new l(rewardedListener, 3).accept(rewarded);
        RewardedAdEventListenerNotifications rewardedNotifications = new RewardedAdEventListenerNotifications(rewarded);
        new i(rewardedNotifications, 2).accept(rewardedListener);
        new k_2(rewardedNotifications, 2).accept(rewardedListener);
        assertEquals(Arrays.asList("closed", "loaded", "companion", "loaded", "closed"), heard);
    }

    @Test
    public void builderKindsSetOneValueEach() {
        // Each builder kind writes one field. All fields are read together after every write, so
        // the check also shows that no consumer overwrote another's field.
        Companion.Builder companion = new Companion.Builder();
        new a_2(companion, 3).accept(2.5f);
        new b_2(companion, 4).accept("http://click");
        new f(companion, 4).accept("alt");
        assertEquals(Arrays.asList(2.5f, "http://click", "alt"),
                Arrays.asList(companion.expandedWidth, companion.companionClickThrough, companion.altText));

        InLine.Builder inLine = new InLine.Builder();
        new a_2(inLine, 4).accept("title");
        new e(inLine, 4).accept("description");
        new i(inLine, 9).accept("serving");
        assertEquals(Arrays.asList("title", "description", "serving"),
                Arrays.asList(inLine.adTitle, inLine.description, inLine.adServingId));

        // Values of several types go through the same Consumer interface here: two booleans, a
        // list and two strings, each expected in its own Wrapper field.
        Wrapper.Builder wrapper = new Wrapper.Builder();
        List<Object> creatives = new ArrayList<>();
        new d_2(wrapper, 3).accept(true);
        new e(wrapper, 6).accept(false);
        new h(wrapper, 5).accept(creatives);
        new k_2(wrapper, 8).accept("http://next");
        new m(wrapper, 5).accept("IAB1");
        assertEquals(Arrays.asList(true, false, creatives, "http://next", "IAB1"), Arrays.asList(wrapper.followAdditionalWrappers,
                wrapper.fallbackOnNoAd, wrapper.creatives, wrapper.vastAdTagUri, wrapper.blockedAdCategories));

        Creative.Builder creative = new Creative.Builder();
        new h(creative, 4).accept("id");
        new i(creative, 4).accept(2);
        new j(creative, 4).accept("adId");
        new k_2(creative, 6).accept("VPAID");
        assertEquals(Arrays.asList("id", 2, "adId", "VPAID"),
                Arrays.asList(creative.id, creative.sequence, creative.adId, creative.apiFramework));

        Tracking.Builder tracking = new Tracking.Builder();
        // A VastEvent constant, an offset string and a URL each land in a separate Tracking field.
        new j(tracking, 6).accept(VastEvent.START);
        new k_2(tracking, 7).accept("00:00:05");
        new l(tracking, 6).accept("http://t");
        assertEquals(Arrays.asList(VastEvent.START, "00:00:05", "http://t"),
                Arrays.asList(tracking.vastEvent, tracking.offset, tracking.url));

        AdSystem.Builder adSystem = new AdSystem.Builder();
        new h(adSystem, 3).accept("4.1");
        new i(adSystem, 3).accept("server");
        Advertiser.Builder advertiser = new Advertiser.Builder();
        new k_2(advertiser, 5).accept("a1");
        new m(advertiser, 3).accept("name");
        assertEquals(Arrays.asList("4.1", "server", "a1", "name"),
                Arrays.asList(adSystem.version, adSystem.serverName, advertiser.id, advertiser.name));
    }

    @Test
    public void errorKindsCollectAParseErrorOfTheException() {
        // A raw ArrayList, because the consumers are used through the raw Consumer type and store
        // ParseError objects, not the exception they receive.
        ArrayList errors = new ArrayList();
        Exception failure = new Exception("bad");
        // Nine consumers from seven classes, some used twice with different kinds, give nine
        // entries.
        for (Consumer consumer : new Consumer[] {new a_2(errors, 2), new a_2(errors, 6), new b_2(errors, 5),
                new c_2(errors, 4), new d_2(errors, 2), new f(errors, 6), new j(errors, 3), new j(errors, 5), new l(errors, 7)}) {
            consumer.accept(failure);
        }
        assertEquals(9, errors.size());
        // The last entry wraps the very exception passed in, and the first entry is named
        // AdParameters.
        assertSame(failure, ((ParseError) errors.get(8)).exception);
        assertEquals("AdParameters", ((ParseError) errors.get(0)).name);
    }

    @Test
    public void sdkKindsHandTheValueOn() {
        NativeAdRendererImpl renderer = new NativeAdRendererImpl();
        RichMediaAdContentView view = new RichMediaAdContentView();
        // Kind 1 hands the content view to the renderer, and the next consumer hands the response
        // to the view model; assertSame checks that the same reference was stored.
        new a_2(renderer, 1).accept(view);
        assertSame(view, renderer.contentView);
        NativeAdViewModel viewModel = new NativeAdViewModel();
        AdResponse response = new AdResponse();
        new b_2(viewModel, 1).accept(response);
        assertSame(response, viewModel.adResponse);

        // The presenter records one entry per call, and the expected list fixes the order in which
        // the three Whatever consumers ran. The fourth consumer, with kind 2, stores the content
        // view instead.
        MraidPresenterImpl presenter = new MraidPresenterImpl();
        new b_2(presenter, 2).accept(Whatever.INSTANCE);
        new c_2(presenter, 3).accept(Whatever.INSTANCE);
        new d_2(presenter, 1).accept(Whatever.INSTANCE);
        new f(presenter, 2).accept(view);
        assertEquals(Arrays.asList("h", "e", "l"), presenter.calls);
        assertSame(view, presenter.contentView);
        // view.events counts the events that reached the view; one consumer gives one event.
        new m(view, 2).accept(Whatever.INSTANCE);
        assertEquals(1, view.events);

        // One list collects what five callbacks receive, in call order. This includes the null
        // from the consumer built with a null target, which arrives unchanged as the fourth entry.
        List<Object> got = new ArrayList<>();
        RuntimeException error = new RuntimeException();
        new c_2((Consumer) got::add, 1).accept(error);
        new k_2(Whatever.INSTANCE, 4).accept((Consumer) got::add);
        MraidInteractor.Callback callback = got::add;
        new j(PlacementType.INTERSTITIAL, 2).accept(callback);
        new k_2(null, 3).accept(callback);
        new l("http://open", 4).accept(callback);
        assertEquals(Arrays.asList(error, Whatever.INSTANCE, PlacementType.INTERSTITIAL, null, "http://open"), got);

        AtomicReference<String> token = new AtomicReference<>();
        // Kind 2 stores the accepted string in the AtomicReference.
        new c_2(token, 2).accept("token");
        assertEquals("token", token.get());
        HashMap<String, Object> tried = new HashMap<>();
        // Two consumers with two different strings leave two entries in the map.
        new e(tried, 2).accept("rewarded-network");
        new l(tried, 1).accept("interstitial-network");
        assertEquals(2, tried.size());
        DiRegistry registry = new DiRegistry();
        VideoModuleInterface module = new VideoModuleInterface();
        // Registering the module appends it to registry.modules, which then holds only that
        // module.
        new f(module, 3).accept(registry);
        assertEquals(Arrays.asList(module), registry.modules);

        // Only bit 3 is set, so the predicate must answer true for 3 and false for 4. For -1, a
        // negative index, it must also answer false and not throw.
        BitSet values = new BitSet();
        values.set(3);
        com.smaato.iabtcf.utils.a_2 purposes = new com.smaato.iabtcf.utils.a_2(new IntIterable(values));
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(purposes.test(3), purposes.test(4), purposes.test(-1)));
    }
}
